package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saves a sale to a retail channel (WS_createSaleTransCollaborator): the sale with the channel,
 * and the channel's order it fulfils when it comes from the sell orders screen.
 */
public class CreateSaleTransChannelRequest extends GetInfoSaleTranRequest {

    @Expose
    @SerializedName("saleOrderId")
    private Long saleOrderId;

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }
}
