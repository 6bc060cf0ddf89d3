/*
 * Holds the SIM change price as a primitive double; if the JSON lacks changeSimPrice the value
 * stays 0.0, which cannot be told apart from a real price of zero.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price of a SIM change, in USD.
 */
public class GetChangeSimPriceResponse extends DataResponse {
    @Expose
    @SerializedName("changeSimPrice")
    private double changeSimPrice;

    public double getChangeSimPrice() {
        return changeSimPrice;
    }

    public void setChangeSimPrice(double changeSimPrice) {
        this.changeSimPrice = changeSimPrice;
    }
}
