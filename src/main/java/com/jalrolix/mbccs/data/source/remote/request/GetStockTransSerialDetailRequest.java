/*
 * Request for the serial details of one stock model within one stock transaction.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStockTransSerialDetailRequest extends BaseRequest {
    /**
     * Both ids are boxed Longs with boxed accessors, so a null passes through without unboxing
     * and, under Gson's default, is not written.
     */
    @SerializedName("stockModelId")
    @Expose
    private Long stockModelId;
    @SerializedName("stockTransId")
    @Expose
    private Long stockTransId;

    public Long getStockModelId() {
        return stockModelId;
    }

    public Long getStockTransId() {
        return stockTransId;
    }

    public void setStockModelId(Long stockModelId) {
        this.stockModelId = stockModelId;
    }

    public void setStockTransId(Long stockTransId) {
        this.stockTransId = stockTransId;
    }
}
