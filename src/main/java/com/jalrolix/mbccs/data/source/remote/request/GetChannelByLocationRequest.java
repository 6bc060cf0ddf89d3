/*
 * Carries a position and a search radius as boxed Doubles under same-named JSON keys, added to the
 * fields of BaseRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the distribution channels within distance kilometres of a position (WS_getChannelByLocation).
 */
public class GetChannelByLocationRequest extends BaseRequest {

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    /**
     * Boxed, so it is null until set. Nothing here checks that the radius is positive or that the
     * position is in range.
     */
    @Expose
    @SerializedName("distance")
    private Double distance;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
