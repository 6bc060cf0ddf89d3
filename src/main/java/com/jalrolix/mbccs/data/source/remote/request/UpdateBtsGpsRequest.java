/*
 * Request body that identifies a BTS by id and carries its coordinates and population, serialized
 * by Gson with the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New GPS position and population of one BTS (WS_UpdateGPSBts); every value is sent as text.
 */
public class UpdateBtsGpsRequest extends BaseRequest {

    @Expose
    @SerializedName("btsId")
    private String btsId;

    /**
     * Coordinates are stored as text with no conversion, so the value sent is exactly the caller's
     * string, decimal separator and precision included. Nothing checks the range.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    /**
     * Also text, so an empty or non-numeric string passes through unchanged.
     */
    @Expose
    @SerializedName("population")
    private String population;

    public String getBtsId() {
        return btsId;
    }

    public void setBtsId(String btsId) {
        this.btsId = btsId;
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

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }
}
