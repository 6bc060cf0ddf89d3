/*
 * Request body for a stock total: owner, service and sale program pick the stock, and getPrice
 * asks for prices as well. Gson writes each field under its @SerializedName key next to the
 * BaseRequest fields. The mix of boxed and primitive types decides what a field that was never set
 * sends.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks what an owner holds for a service and sale program, with prices if wanted.
 */
public class GetTotalStockRequest extends BaseRequest {
    /**
     * ownerId, telecomServiceId and saleProgramId are boxed Longs. If never set, they stay null
     * and Gson omits them by default.
     */
    @Expose
    @SerializedName("ownerId")
    private Long ownerId;
    /**
     * ownerType, stateId and saleTransType are primitive longs, so they are always sent; an unset
     * one goes out as 0.
     */
    @Expose
    @SerializedName("ownerType")
    private long ownerType;
    @Expose
    @SerializedName("stateId")
    private long stateId;
    @Expose
    @SerializedName("saleTransType")
    private long saleTransType;
    @Expose
    @SerializedName("telecomServiceId")
    private Long telecomServiceId;
    @Expose
    @SerializedName("saleProgramId")
    private Long saleProgramId;
    /**
     * Gson reads the field itself rather than calling isGetPrice(), so the key is getPrice. Left
     * unset, it is sent as false.
     */
    @Expose
    @SerializedName("getPrice")
    private boolean getPrice;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public long getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(long ownerType) {
        this.ownerType = ownerType;
    }

    public long getStateId() {
        return stateId;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public long getSaleTransType() {
        return saleTransType;
    }

    public void setSaleTransType(long saleTransType) {
        this.saleTransType = saleTransType;
    }

    public Long getTelecomServiceId() {
        return telecomServiceId;
    }

    public void setTelecomServiceId(Long telecomServiceId) {
        this.telecomServiceId = telecomServiceId;
    }

    public Long getSaleProgramId() {
        return saleProgramId;
    }

    public void setSaleProgramId(Long saleProgramId) {
        this.saleProgramId = saleProgramId;
    }

    public boolean isGetPrice() {
        return getPrice;
    }

    public void setGetPrice(boolean getPrice) {
        this.getPrice = getPrice;
    }
}
