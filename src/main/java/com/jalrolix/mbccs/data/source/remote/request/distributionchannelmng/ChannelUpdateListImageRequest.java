/*
 * Adds a list of ChannelImageModel entries to the status-bearing channel request, so the images
 * travel with the entity, coordinates and status.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageModel;

import java.util.List;

public class ChannelUpdateListImageRequest extends ChannelMngStatusRequest {

    /**
     * Sent under the key lstChannelImageRequest. The list is stored and returned as given, and
     * stays null until set.
     */
    @SerializedName("lstChannelImageRequest")
    @Expose
    private List<ChannelImageModel> lstChannelImage;

    public List<ChannelImageModel> getLstChannelImage() {
        return lstChannelImage;
    }

    public void setLstChannelImage(List<ChannelImageModel> lstChannelImage) {
        this.lstChannelImage = lstChannelImage;
    }
}
