/*
 * Holds three channel counts (take care, image update, location update) that the server sends
 * nested under channelCount. The outer response only owns the ChannelCount object; the counts live
 * on the inner class, which callers reach through getChannelCount.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelCountResponse extends DataResponse {
    @Expose
    @SerializedName("channelCount")
    private ChannelCount channelCount;

    public ChannelCount getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(ChannelCount channelCount) {
        this.channelCount = channelCount;
    }

    /**
     * Non-static inner class, so code that builds one by hand needs an enclosing response, as in
     * response.new ChannelCount().
     */
    public class ChannelCount {
        /**
         * Public int fields read from these JSON keys; any key missing from the payload stays 0,
         * so 0 can mean either none or not sent.
         */
        @SerializedName("countChannelTakeCare")
        public int countChannelTakeCare;
        @SerializedName("countChannelUpdateImage")
        public int countChannelUpdateImage;
        @SerializedName("countChannelUpdateLocation")
        public int countChannelUpdateLocation;

        public int getCountChannelTakeCare() {
            return countChannelTakeCare;
        }

        public int getCountChannelUpdateImage() {
            return countChannelUpdateImage;
        }

        public int getCountChannelUpdateLocation() {
            return countChannelUpdateLocation;
        }

        public void setCountChannelTakeCare(int countChannelTakeCare) {
            this.countChannelTakeCare = countChannelTakeCare;
        }

        public void setCountChannelUpdateImage(int countChannelUpdateImage) {
            this.countChannelUpdateImage = countChannelUpdateImage;
        }

        public void setCountChannelUpdateLocation(int countChannelUpdateLocation) {
            this.countChannelUpdateLocation = countChannelUpdateLocation;
        }
    }
}
