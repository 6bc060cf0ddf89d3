/*
 * Carries the id of an order the server just created, read from the JSON key saleOrderId into a
 * field with a different Java name.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new KPP order: its id.
 */
public class CreateOrderResponse extends DataResponse {
    @Expose
    @SerializedName("saleOrderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
