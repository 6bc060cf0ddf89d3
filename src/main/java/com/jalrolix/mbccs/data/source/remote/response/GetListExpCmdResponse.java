/*
 * Carries the stock transactions listed under lstStockTrans; each entry is the same StockTrans
 * type that BaseCreateCmdNoteResponse returns as a single object after a create call.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StockTrans;

import java.util.List;

public class GetListExpCmdResponse extends DataResponse {
    @Expose
    @SerializedName("lstStockTrans")
    private List<StockTrans> stockTranses;

    public List<StockTrans> getStockTranses() {
        return stockTranses;
    }

    public void setStockTranses(List<StockTrans> stockTranses) {
        this.stockTranses = stockTranses;
    }
}
