/*
 * Request for the staff that a task can be assigned to, filtered by channel type and shop.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStaffToAssignTaskRequest extends BaseRequest {
    /**
     * These are boxed Longs: a null value is omitted from the JSON under Gson's default, and the
     * getters return null to callers.
     */
    @SerializedName("channelTypeId")
    @Expose
    private Long channelTypeId;
    @SerializedName("shopId")
    @Expose
    private Long shopId;

    public Long getChannelTypeId() {
        return channelTypeId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setChannelTypeId(Long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
