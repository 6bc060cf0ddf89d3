/*
 * Carries SaleOrdersDetail entries from the lstSaleOrdersDetail key into saleOrdersDetailList;
 * Gson keeps the JSON array order and leaves the field null, not empty, when the answer has no
 * such key.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SaleOrdersDetail;

import java.util.List;

public class GetOrderInfoResponse extends DataResponse {
    @Expose
    @SerializedName("lstSaleOrdersDetail")
    private List<SaleOrdersDetail> saleOrdersDetailList;

    public List<SaleOrdersDetail> getSaleOrdersDetailList() {
        return saleOrdersDetailList;
    }

    public void setSaleOrdersDetailList(List<SaleOrdersDetail> saleOrdersDetailList) {
        this.saleOrdersDetailList = saleOrdersDetailList;
    }
}
