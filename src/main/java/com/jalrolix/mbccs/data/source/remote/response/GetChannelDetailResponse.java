/*
 * Holds one ChannelInfo read from the channelInfo key; GetListChannelByOwnerTypeIdResponse uses
 * the same model type in a list, so changes to ChannelInfo affect both answers.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ChannelInfo;

/**
 * One distribution channel as the channel dialog shows it.
 */
public class GetChannelDetailResponse extends DataResponse {

    @Expose
    @SerializedName("channelInfo")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }
}
