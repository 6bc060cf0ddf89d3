/*
 * Request body that identifies a sale order and the stock owner whose prices apply. Gson writes
 * each field under its @SerializedName key next to the fields BaseRequest contributes. Setters
 * store values unchecked, and callers fill whichever fields the lookup needs before the request is
 * serialized.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the lines of a channel order, priced for the seller's stock.
 */
public class GetOrderInfoRequest extends BaseRequest {
    /**
     * The boxed Long fields, saleOrderId and ownerId, stay null if never set, and Gson leaves null
     * fields out of the JSON by default.
     */
    @Expose
    @SerializedName("saleOrderId")
    private Long saleOrderId;
    @Expose
    @SerializedName("ownerId")
    private Long ownerId;
    @Expose
    @SerializedName("ownerType")
    private String ownerType;
    /**
     * Primitive long, unlike the ids around it, so it cannot be null. It is always written, as 0
     * when no setter ran.
     */
    @Expose
    @SerializedName("saleTransType")
    private long saleTransType;
    @Expose
    @SerializedName("stateId")
    private String stateId;
    @Expose
    @SerializedName("telecomserviceId")
    private String telecomserviceId;

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public long getSaleTransType() {
        return saleTransType;
    }

    public void setSaleTransType(long saleTransType) {
        this.saleTransType = saleTransType;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getTelecomserviceId() {
        return telecomserviceId;
    }

    public void setTelecomserviceId(String telecomserviceId) {
        this.telecomserviceId = telecomserviceId;
    }
}
