/*
 * Parses a channel's image groups as ChannelImageListModel items plus an approval status code.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageListModel;

import java.util.List;

public class ChannelListImageResponse extends DataResponse {
    @Expose
    @SerializedName("lstChannelImageGroup")
    private List<ChannelImageListModel> groupChannelImage;
    @Expose
    @SerializedName("approvalStatus")
    private int status;

    public List<ChannelImageListModel> getGroupChannelImage() {
        return groupChannelImage;
    }

    public int getStatus() {
        return status;
    }

    public void setGroupChannelImage(List<ChannelImageListModel> groupChannelImage) {
        this.groupChannelImage = groupChannelImage;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
