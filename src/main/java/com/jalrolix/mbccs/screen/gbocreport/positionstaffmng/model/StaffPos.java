/*
 * Maps one staff location record from JSON through Gson. The SerializedName annotations bind the
 * JSON keys longitude and latitude to the shorter fields lon and lat.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaffPos implements Serializable {
    /**
     * A primitive long, so a JSON object without staffId leaves it at 0 rather than null.
     */
    @SerializedName("staffId")
    private
    long staffId;
    @SerializedName("longitude")
    private
    String lon;
    /**
     * Has no annotation, so Gson reads and writes it under the field name geoName itself.
     */
    private String geoName;
    @SerializedName("latitude")
    private
    String lat;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("updateAt")
    private String updateAt;
    @SerializedName("updateBy")
    private String updateBy;

    public String getGeoName() {
        return geoName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public long getStaffId() {
        return staffId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }
}
