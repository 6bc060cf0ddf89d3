/*
 * Holds the sale transaction the server returns after saving a channel sale, under the same
 * saleTrans key and SaleTrans type as the retail answer, kept as a separate class.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SaleTrans;

/**
 * The saved channel sale.
 */
public class CreateSaleTransChannelResponse extends DataResponse {
    @Expose
    @SerializedName("saleTrans")
    private SaleTrans saleTrans;

    public SaleTrans getSaleTrans() {
        return saleTrans;
    }

    public void setSaleTrans(SaleTrans saleTrans) {
        this.saleTrans = saleTrans;
    }
}
