/*
 * Gson body asking for the serials of one stock model held by an owner, filtered by owner type and
 * state, with a requested quantity.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetListSerialRequest extends BaseRequest {
    /**
     * Every field is a primitive, so each is always written: an unset field goes out as 0 and is
     * never omitted. GetSerialRequest differs here, because its Long fields stay null until set
     * and are dropped under Gson's default.
     */
    @Expose
    @SerializedName("ownerId")
    private long ownerId;
    @Expose
    @SerializedName("ownerType")
    private long ownerType;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("stateId")
    private long stateId;
    @Expose
    @SerializedName("stockModelId")
    private long stockModelId;

    public long getOwnerId() {
        return ownerId;
    }

    public long getOwnerType() {
        return ownerType;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getStateId() {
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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public void setStockModelId(long stockModelId) {
        this.stockModelId = stockModelId;
    }
}
