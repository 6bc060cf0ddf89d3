package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

/**
 * Asks for every channel record under a staff or parent channel, to rebuild the local channel store.
 */
public class ChannelInvalidateAllRecordRequest extends BaseRequest {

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
