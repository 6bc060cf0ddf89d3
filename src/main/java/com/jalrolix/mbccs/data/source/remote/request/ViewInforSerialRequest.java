/*
 * Request body holding four long values, stateId, ownerId, ownerType and stockModelId. They are
 * added to BaseRequest's shared fields and written by Gson under the same keys.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewInforSerialRequest extends BaseRequest {

    /**
     * All four fields are primitive longs, so any field left unset is sent as 0 rather than
     * omitted.
     */
    @SerializedName("stateId")
    @Expose
    private long stateId;

    @SerializedName("ownerId")
    @Expose
    private long ownerId;

    @SerializedName("ownerType")
    @Expose
    private long ownerType;

    @SerializedName("stockModelId")
    @Expose
    private long stockModelId;

    public long getStateId() {
        return stateId;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(long ownerType) {
        this.ownerType = ownerType;
    }

    public long getStockModelId() {
        return stockModelId;
    }

    public void setStockModelId(long stockModelId) {
        this.stockModelId = stockModelId;
    }
}
