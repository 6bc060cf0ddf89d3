package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A kind of sale transaction: its code and description.
 */
public class SaleTransType implements Serializable {

    @Expose
    @SerializedName("saleTransType")
    public long saleTransType;
    @Expose
    @SerializedName("description")
    public String description;
}
