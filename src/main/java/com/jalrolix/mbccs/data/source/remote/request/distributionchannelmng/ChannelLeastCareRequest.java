/*
 * Request body carrying one channel id together with the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

/**
 * The channels of a staff that were cared for least.
 */
public class ChannelLeastCareRequest extends BaseRequest {

    /**
     * Primitive long, so it is always serialized; if the setter is never called, the server
     * receives 0.
     */
    @SerializedName("channelId")
    @Expose
    private long channelId;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }
}
