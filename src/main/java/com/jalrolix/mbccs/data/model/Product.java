/*
 * Holds one Serializable, Gson-mapped offer with plain accessors. toString returns the offer name,
 * so a list that shows items through toString displays the name.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product (offer) a subscriber can be connected to.
 */
public class Product implements Serializable {
    @Expose
    @SerializedName("offerCode")
    private String offerCode;
    @Expose
    @SerializedName("offerName")
    private String offerName;

    @Override
    public String toString() {
        // Returns null when the answer has no offerName.
        return offerName;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }
}
