/*
 * Extends the status-bearing channel request with a geoName field, so the body holds status,
 * entity, coordinates and a place name. Its toString lists every field except status.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelImplUpdateLocationRequest extends ChannelMngStatusRequest {
    /**
     * geoName starts as an empty string rather than null, so it appears in the JSON unless a
     * caller sets it to null.
     */
    @SerializedName("geoName")
    @Expose
    private String geoName = "";

    public String getGeoName() {
        return geoName;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    @Override
    public String toString() {
        return "ChannelImplUpdateLocationRequest{" +
                "geoName='" + geoName + '\'' +
                ", entityId=" + entityId +
                ", entityType=" + entityType +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
