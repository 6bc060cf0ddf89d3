/*
 * Holds one area event as plain fields, each read and set through its own getter and setter with
 * no checks. Gson maps each field to the JSON key in its @SerializedName, and @Expose keeps the
 * field when Gson is set to skip unannotated fields. clone makes a shallow copy through
 * Object.clone, so the copy and the original share the same Date object: changing that date
 * through one of them changes it for both.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A market or festival of an area, as the area screens list and mark it on the map. Built by the
 * presenter from the server's MarketInfo and FestivalInfo rows.
 */
public class EventInfo implements Cloneable {

    /**
     * Tells which kind of row the entry came from; by default Gson writes and reads a constant by
     * its name, such as "FESTIVAL".
     */
    public enum EventType {
        MARKET, FESTIVAL
    }

    /**
     * Boxed, so an entry whose JSON has no id keeps null rather than 0.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("areaCode")
    private String areaCode;
    @Expose
    @SerializedName("eventCode")
    private String eventCode;
    @Expose
    @SerializedName("eventName")
    private String eventName;
    @Expose
    @SerializedName("eventType")
    private EventType eventType;
    @Expose
    @SerializedName("issueDate")
    private Date issueDate;
    /**
     * Latitude and longitude are kept as text, so callers must parse them before using them as
     * numbers, and either one may be null.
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

    /** A shallow copy, kept by the auto-complete adapter as its unfiltered list. */
    @Override
    public EventInfo clone() throws CloneNotSupportedException {
        // The class implements Cloneable, so super.clone does not throw here, but callers must
        // still handle the declared checked exception.
        return (EventInfo) super.clone();
    }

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

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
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
