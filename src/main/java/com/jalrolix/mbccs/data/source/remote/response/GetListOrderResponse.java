/*
 * Carries the SaleOrders entries listed under the lstSaleOrders key into saleOrdersList; the field
 * stays null when the key is absent, so callers check it before iterating.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SaleOrders;

import java.util.List;

public class GetListOrderResponse extends DataResponse {
    @Expose
    @SerializedName("lstSaleOrders")
    private List<SaleOrders> saleOrdersList;

    public List<SaleOrders> getSaleOrdersList() {
        return saleOrdersList;
    }

    public void setSaleOrdersList(List<SaleOrders> saleOrdersList) {
        this.saleOrdersList = saleOrdersList;
    }
}
