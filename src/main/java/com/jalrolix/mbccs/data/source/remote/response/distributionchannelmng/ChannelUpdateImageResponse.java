/*
 * Maps an image-update reply whose lstChannelUpdateImage object holds a shop list under lstShop
 * and a staff list under lstStaff, reached through getChannelUpdateImage and then the inner
 * getters.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class ChannelUpdateImageResponse extends DataResponse {

    public ChannelUpdateImage getChannelUpdateImage() {
        return channelUpdateImage;
    }

    public void setChannelUpdateImage(ChannelUpdateImage channelUpdateImage) {
        this.channelUpdateImage = channelUpdateImage;
    }

    @SerializedName("lstChannelUpdateImage")
    public ChannelUpdateImage channelUpdateImage;

    /**
     * Non-static inner class; a list whose key is missing is null, and the order of fields here
     * does not affect which key fills which list.
     */
    public class ChannelUpdateImage {

        @SerializedName("lstShop")
        public List<ChannelUpdateImageShop> channelUpdateImageShop;

        public List<ChannelUpdateImageShop> getChannelUpdateImageShop() {
            return channelUpdateImageShop;
        }

        public List<ChannelUpdateImageStaff> getChannelUpdateImageStaff() {
            return channelUpdateImageStaff;
        }

        @SerializedName("lstStaff")
        public List<ChannelUpdateImageStaff> channelUpdateImageStaff;

    }
}
