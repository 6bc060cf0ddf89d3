/*
 * Request body carrying three ids, staffId, staffOwnerId and shopId, which Gson writes under the
 * same keys together with the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New manager and shop of one distribution channel (WS_updateChannelInfo).
 */
public class UpdateChannelInfoRequest extends BaseRequest {

    /**
     * All three are boxed Longs. One that is never set stays null and is left out of the JSON
     * under Gson's default settings, rather than being sent as 0.
     */
    @Expose
    @SerializedName("staffId")
    private Long staffId;

    @Expose
    @SerializedName("staffOwnerId")
    private Long staffOwnerId;

    @Expose
    @SerializedName("shopId")
    private Long shopId;

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getStaffOwnerId() {
        return staffOwnerId;
    }

    public void setStaffOwnerId(Long staffOwnerId) {
        this.staffOwnerId = staffOwnerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
