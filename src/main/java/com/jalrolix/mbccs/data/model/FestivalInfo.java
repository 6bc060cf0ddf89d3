/*
 * Holds one festival row that Gson fills from the JSON keys named on its fields; each field has a
 * plain getter and setter and no other logic. It is Serializable, and every field type it holds
 * (Long, String and Date) is Serializable too, so a whole row can go through Java serialization.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A festival of an area (WS_getListMarketAndFestival, "lstFestival"). Unlike a market, its start
 * date arrives as a date, not as text.
 */
public class FestivalInfo implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("areaCode")
    private String areaCode;
    /**
     * The JSON keys here are "festivalCode" and "name", not the "eventCode" and "eventName" that
     * EventInfo uses.
     */
    @Expose
    @SerializedName("festivalCode")
    private String festivalCode;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Gson reads this into a Date using the date format set on the Gson instance. A text that
     * format cannot read makes Gson throw, so the parse fails rather than leaving only this field
     * null.
     */
    @Expose
    @SerializedName("fromIssueDate")
    private Date fromIssueDate;
    /**
     * Coordinates are text, not numbers, and may be null when the answer has no such key.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("note")
    private String note;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getFestivalCode() {
        return festivalCode;
    }

    public void setFestivalCode(String festivalCode) {
        this.festivalCode = festivalCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getFromIssueDate() {
        return fromIssueDate;
    }

    public void setFromIssueDate(Date fromIssueDate) {
        this.fromIssueDate = fromIssueDate;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
