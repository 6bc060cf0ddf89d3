/*
 * Request body that names a sale order and the status to move it to, with a reason id and a
 * transaction id. Gson writes it under the @SerializedName keys on top of BaseRequest's fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSaleOrderRequest extends BaseRequest {
    @SerializedName("newStatus")
    @Expose
    private String newStatus;

    @SerializedName("reasonId")
    @Expose
    private String reasonId;

    @SerializedName("saleOrderId")
    @Expose
    private String saleOrderId;

    /**
     * saleTransId is a primitive long, so if it is never set it is sent as 0. The three String
     * fields are left out by a default Gson while they are null.
     */
    @SerializedName("saleTransId")
    @Expose
    private long saleTransId;

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public long getSaleTransId() {
        return saleTransId;
    }

    public void setSaleTransId(long saleTransId) {
        this.saleTransId = saleTransId;
    }
}
