/*
 * Carries the order id, the acting staff id and a free-text reason, each sent as JSON under the
 * key given in its @SerializedName.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cancels (rejects) a channel's pending sale order, with the reason the seller chose.
 */
public class CancelSaleOrdersRequest extends BaseRequest {

    /**
     * Boxed Long, so it stays null until set instead of defaulting to 0.
     */
    @Expose
    @SerializedName("saleOrderId")
    private Long saleOrderId;

    @Expose
    @SerializedName("staffId")
    private Long staffId;

    /**
     * Sent as given; nothing here checks it for null or empty text.
     */
    @Expose
    @SerializedName("reason")
    private String reason;

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
