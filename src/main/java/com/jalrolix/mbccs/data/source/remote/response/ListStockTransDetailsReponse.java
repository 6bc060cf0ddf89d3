/*
 * Payload of getListStockTransDetail: StockTransDetail entries from "lstStockTransDetail", beside
 * the fields inherited from DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockTransDetail;

import java.util.List;

public class ListStockTransDetailsReponse extends DataResponse {
    /**
     * Gson leaves this null, not an empty list, when the answer omits "lstStockTransDetail".
     */
    @Expose
    @SerializedName("lstStockTransDetail")
    private List<StockTransDetail> stockTransDetails;

    public List<StockTransDetail> getStockTransDetails() {
        return stockTransDetails;
    }

    public void setStockTransDetails(List<StockTransDetail> stockTransDetails) {
        this.stockTransDetails = stockTransDetails;
    }
}
