/*
 * Carries ChannelInfo entries from the lstChannelInfo key, the same model GetChannelDetailResponse
 * holds as a single object; the list stays null when the key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ChannelInfo;

import java.util.List;

public class GetListChannelByOwnerTypeIdResponse extends DataResponse {
    @Expose
    @SerializedName("lstChannelInfo")
    private List<ChannelInfo> channelInfoList;

    public List<ChannelInfo> getChannelInfoList() {
        return channelInfoList;
    }

    public void setChannelInfoList(List<ChannelInfo> channelInfoList) {
        this.channelInfoList = channelInfoList;
    }
}
