package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockTrans;

/**
 * Answer to every warehouse create call: the transaction created or moved on.
 */
public class BaseCreateCmdNoteResponse extends DataResponse {
    @Expose
    @SerializedName("stockTrans")
    private StockTrans stockTrans;

    public StockTrans getStockTrans() {
        return stockTrans;
    }

    public void setStockTrans(StockTrans stockTrans) {
        this.stockTrans = stockTrans;
    }
}
