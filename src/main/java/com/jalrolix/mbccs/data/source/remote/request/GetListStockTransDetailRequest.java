/*
 * Request body holding one stock transaction id, which Gson serializes together with the fields
 * inherited from BaseRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the lines of a stock transaction.
 */
public class GetListStockTransDetailRequest extends BaseRequest {
    /**
     * Boxed Long, so it stays null until set, and Gson then leaves it out of the JSON under its
     * default settings.
     */
    @Expose
    @SerializedName("stockTransId")
    private Long stockTransId;

    public Long getStockTransId() {
        return stockTransId;
    }

    public void setStockTransId(Long stockTransId) {
        this.stockTransId = stockTransId;
    }
}
