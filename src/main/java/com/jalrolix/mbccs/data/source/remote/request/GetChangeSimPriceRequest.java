package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the price of a SIM change for a subscriber type.
 */
public class GetChangeSimPriceRequest extends BaseRequest {
    @Expose
    @SerializedName("subType")
    private String subType;

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
