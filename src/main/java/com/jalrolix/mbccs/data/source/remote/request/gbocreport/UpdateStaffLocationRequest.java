/*
 * Carries a staff id with a place name and coordinates for a location update; the three strings
 * start empty and so are never null unless a setter passes null.
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class UpdateStaffLocationRequest extends BaseRequest {

    private long staffId;

    private String geoName = "";

    /**
     * Latitude and longitude are kept as text with no parsing or range check, so any string,
     * including "", is accepted.
     */
    private String latitude = "";

    private String longitude = "";

    public String getGeoName() {
        return geoName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }
}
