/*
 * Describes one market as Gson reads it from JSON: an id, codes, a note, a btsId, a name,
 * coordinates, and an issue date and time. Only marketId has an explicit JSON key; the others use
 * their field names. Because it is Serializable, an instance can be put whole into a Bundle or
 * Intent extra.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketInfo implements Serializable {
    /**
     * Read from the upper-case key MARKET_ID, unlike the camel-case keys of the other fields.
     */
    @Expose
    @SerializedName("MARKET_ID")
    private Long marketId;

    @Expose
    private String areaCode;
    @Expose
    private String note;
    @Expose
    private String marketCode;
    /**
     * Latitude and longitude are strings, so they must be parsed before being used as numbers.
     */
    @Expose
    private String latitude;
    @Expose
    private Long btsId;
    @Expose
    private String name;
    @Expose
    private String longitude;
    /**
     * The issue date and time arrive as two separate strings in whatever format the server sends;
     * nothing here parses or joins them.
     */
    @Expose
    private String issueDate;
    @Expose
    private String issueTime;

    public String getAreaCode() {
        return areaCode;
    }

    public Long getBtsId() {
        return btsId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBtsId(Long btsId) {
        this.btsId = btsId;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
