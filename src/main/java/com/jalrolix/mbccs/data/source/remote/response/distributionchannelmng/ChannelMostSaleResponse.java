/*
 * Parses the lstChannelMostSale object into separate shop and staff lists of ChannelMostSaleShop
 * and ChannelMostSaleStaff. Callers go through getChannelMostSaleData and then the list they need;
 * each level is null when its key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class ChannelMostSaleResponse extends DataResponse {
    @SerializedName("lstChannelMostSale")
    public ChannelMostSaleData channelMostSaleData;

    public ChannelMostSaleData getChannelMostSaleData() {
        return channelMostSaleData;
    }

    /**
     * Non-static inner class; an instance built in code needs an enclosing response.
     */
    public class ChannelMostSaleData {
        @SerializedName("lstShop")
        public List<ChannelMostSaleShop> channelMostSaleShops;
        @SerializedName("lstStaff")
        public List<ChannelMostSaleStaff> channelMostSaleStaffs;

        public List<ChannelMostSaleShop> getChannelMostSaleShops() {
            return channelMostSaleShops;
        }

        public List<ChannelMostSaleStaff> getChannelMostSaleStaffs() {
            return channelMostSaleStaffs;
        }
    }
}
