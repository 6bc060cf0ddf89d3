/*
 * Request body carrying one sale transaction id under the key saleTransId, with the fields
 * BaseRequest contributes.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the lines of one sale transaction.
 */
public class GetSaleTransDetailRequest extends BaseRequest {

    /**
     * Boxed, so it is null until set and is omitted under Gson's defaults.
     */
    @Expose
    @SerializedName("saleTransId")
    private Long saleTransId;

    public Long getSaleTransId() {
        return saleTransId;
    }

    public void setSaleTransId(Long saleTransId) {
        this.saleTransId = saleTransId;
    }
}
