/*
 * Holds one Serializable quota that Gson fills from its two keys; there is a getter and setter per
 * field and no other logic.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A quota (credit limit) of a product.
 */
public class Quota implements Serializable {
    @Expose
    @SerializedName("quotaId")
    private Long quotaId;
    /**
     * A boxed Double is null when absent, and unboxing that null into a double throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("quotaValue")
    private Double quotaValue;

    public Long getQuotaId() {
        return quotaId;
    }

    public void setQuotaId(Long quotaId) {
        this.quotaId = quotaId;
    }

    public Double getQuotaValue() {
        return quotaValue;
    }

    public void setQuotaValue(Double quotaValue) {
        this.quotaValue = quotaValue;
    }
}
