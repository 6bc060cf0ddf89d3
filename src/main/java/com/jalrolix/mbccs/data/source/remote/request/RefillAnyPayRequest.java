/*
 * Describes a refill of an amount to a subscriber number through a channel, with each value sent
 * under the key named in its @SerializedName.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillAnyPayRequest extends BaseRequest {

    /**
     * This is a boxed Long, so null stays distinct from 0. Whether a null key appears in the JSON
     * depends on the Gson instance's serializeNulls setting.
     */
    @Expose
    @SerializedName("amount")
    private Long amount;

    @Expose
    @SerializedName("channelId")
    private Long channelId;

    @Expose
    @SerializedName("isdn")
    private String isdn;

    public Long getAmount() {
        return amount;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
