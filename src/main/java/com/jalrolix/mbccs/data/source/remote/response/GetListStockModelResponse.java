/*
 * Carries StockTotal entries from the lstStockTotal key into stockTotalList, matching
 * GetListStockModelAllResponse field for field; the list stays null when the key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockTotal;

import java.util.List;

public class GetListStockModelResponse extends DataResponse {
    @Expose
    @SerializedName("lstStockTotal")
    private List<StockTotal> stockTotalList;

    public List<StockTotal> getStockTotalList() {
        return stockTotalList;
    }

    public void setStockTotalList(List<StockTotal> stockTotalList) {
        this.stockTotalList = stockTotalList;
    }
}
