/*
 * Maps a take-care reply where lstChannelTakeCare wraps two lists, staff under lstStaff and shops
 * under lstShop; callers go through getLstTakeCareResponse, then the inner getters.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class ChannelTakeCareResponse extends DataResponse {

    @SerializedName("lstChannelTakeCare")
    public ChannelLstTakeCare lstTakeCareResponse;

    public ChannelLstTakeCare getLstTakeCareResponse() {
        return lstTakeCareResponse;
    }

    public void setLstTakeCareResponse(ChannelLstTakeCare lstTakeCareResponse) {
        this.lstTakeCareResponse = lstTakeCareResponse;
    }

    /**
     * Non-static inner class; each list stays null when its key is absent, so callers check both
     * before iterating.
     */
    public class ChannelLstTakeCare {

        @SerializedName("lstStaff")
        public List<ChannelTakeCareStaff> channelTakeCareStaffs;

        @SerializedName("lstShop")
        public List<ChannelTakeCareShop> channelTakeCareShops;

        public List<ChannelTakeCareShop> getChannelTakeCareShops() {
            return channelTakeCareShops;
        }

        public List<ChannelTakeCareStaff> getChannelTakeCareStaffs() {
            return channelTakeCareStaffs;
        }
    }
}
