package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

/**
 * Asks how many channels of each kind a staff member (the channel id) manages.
 */
public class ChannelCountRequest extends BaseRequest {
    @Expose
    @SerializedName("channelId")
    private long channelId;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }
}
