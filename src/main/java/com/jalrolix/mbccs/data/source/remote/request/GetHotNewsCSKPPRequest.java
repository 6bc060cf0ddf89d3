/*
 * Picks hot news by owner code and channel type id, with the username stored in BaseRequest
 * through a forwarding setter.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the hot news meant for a channel type.
 */
public class GetHotNewsCSKPPRequest extends BaseRequest {
    @Expose
    @SerializedName("ownerCode")
    private String ownerCode;
    @Expose
    @SerializedName("channelTypeId")
    private Long channelTypeId;

    /** Sent as BaseRequest's "username". */
    public void setUsername(String username) {
        // Forwards only: this class has no username field of its own, so the value set here is the
        // one held by BaseRequest.
        setUserName(username);
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public Long getChannelTypeId() {
        return channelTypeId;
    }

    public void setChannelTypeId(Long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }
}
