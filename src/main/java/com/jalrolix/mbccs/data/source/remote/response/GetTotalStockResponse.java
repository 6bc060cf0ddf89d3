/*
 * Payload of the getModelSales call: ModelSale entries Gson reads from "lstModelSale", plus the
 * inherited DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ModelSale;

import java.util.List;

public class GetTotalStockResponse extends DataResponse {
    /**
     * Null when the JSON has no "lstModelSale" key.
     */
    @Expose
    @SerializedName("lstModelSale")
    private List<ModelSale> modelSaleList;

    public List<ModelSale> getModelSaleList() {
        return modelSaleList;
    }

    public void setModelSaleList(List<ModelSale> modelSaleList) {
        this.modelSaleList = modelSaleList;
    }
}
