package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockSerial;

import java.util.List;

/**
 * The lines of a sale transaction: each model sold with its quantity and serials.
 */
public class GetSaleTransDetailResponse extends DataResponse {

    @Expose
    @SerializedName("lstSaleTransDetail")
    private List<StockSerial> saleTransDetails;

    public List<StockSerial> getSaleTransDetails() {
        return saleTransDetails;
    }

    public void setSaleTransDetails(List<StockSerial> saleTransDetails) {
        this.saleTransDetails = saleTransDetails;
    }
}
