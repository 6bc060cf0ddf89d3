/*
 * Filters an owner's stock by owner id and type, state, sale type and stock model. Each is sent
 * under a JSON key equal to its field name, over BaseRequest's common fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks what an owner (1 shop, 2 staff) holds, optionally of one state and for one kind of sale.
 */
public class GetListStockModelRequest extends BaseRequest {
    /**
     * The owner is an id plus a type, so staff member 55 is ownerId 55 with ownerType 2. The
     * optional filters stay null when unset.
     */
    @Expose
    @SerializedName("ownerId")
    private Long ownerId;
    @Expose
    @SerializedName("ownerType")
    private Long ownerType;
    @Expose
    @SerializedName("stateId")
    private Long stateId;
    @Expose
    @SerializedName("saleTransType")
    private Long saleTransType;
    /**
     * Unlike the other ids here, stockModelId is a String and goes out quoted.
     */
    @Expose
    @SerializedName("stockModelId")
    private String stockModelId;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Long ownerType) {
        this.ownerType = ownerType;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public Long getSaleTransType() {
        return saleTransType;
    }

    public void setSaleTransType(Long saleTransType) {
        this.saleTransType = saleTransType;
    }

    public String getStockModelId() {
        return stockModelId;
    }

    public void setStockModelId(String stockModelId) {
        this.stockModelId = stockModelId;
    }
}
