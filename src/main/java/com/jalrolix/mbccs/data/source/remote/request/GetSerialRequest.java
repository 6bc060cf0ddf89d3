/*
 * Gson body for fetching serials by owner, owner type, state, stock model and quantity, mixing
 * boxed and primitive fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSerialRequest extends BaseRequest {
    @SerializedName("ownerId")
    @Expose
    private Long ownerId;
    @SerializedName("ownerType")
    @Expose
    private Long ownerType;
    @SerializedName("quantity")
    @Expose
    private Long quantity;
    /**
     * stateId is a primitive int and is always sent, as 0 when unset, while the Long fields stay
     * null until their setters run.
     */
    @SerializedName("stateId")
    @Expose
    private int stateId;
    @SerializedName("stockModelId")
    @Expose
    private Long stockModelId;

    /**
     * The long getters unbox their fields, so calling one before the matching setter throws
     * NullPointerException.
     */
    public long getOwnerId() {
        return ownerId;
    }

    public long getOwnerType() {
        return ownerType;
    }

    public long getQuantity() {
        return quantity;
    }

    public int getStateId() {
        return stateId;
    }

    public long getStockModelId() {
        return stockModelId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(long ownerType) {
        this.ownerType = ownerType;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setStockModelId(long stockModelId) {
        this.stockModelId = stockModelId;
    }
}
