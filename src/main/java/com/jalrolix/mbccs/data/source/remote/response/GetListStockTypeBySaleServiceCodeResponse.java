/*
 * Carries StockModel entries from the lstStockModel key into stockModelList; Gson keeps the JSON
 * array order and leaves the field null when the key is missing.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockModel;

import java.util.List;

public class GetListStockTypeBySaleServiceCodeResponse extends DataResponse {
    @Expose
    @SerializedName("lstStockModel")
    private List<StockModel> stockModelList;

    public List<StockModel> getStockModelList() {
        return stockModelList;
    }

    public void setStockModelList(List<StockModel> stockModelList) {
        this.stockModelList = stockModelList;
    }
}
