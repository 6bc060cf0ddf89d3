/*
 * Parses the lstChannelLeastSale object, which splits into a shop list and a staff list. Callers
 * go through getChannelLeastSaleData and then pick the list they need; each level can be null when
 * its key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class ChannelLeastSaleResponse extends DataResponse {
    @SerializedName("lstChannelLeastSale")
    public ChannelLeastSaleData channelLeastSaleData;

    public ChannelLeastSaleData getChannelLeastSaleData() {
        return channelLeastSaleData;
    }

    /**
     * Non-static inner class; building one in code needs an enclosing response.
     */
    public class ChannelLeastSaleData {
        @SerializedName("lstShop")
        public List<ChannelLeastSaleShop> channelLeastSaleShops;
        @SerializedName("lstStaff")
        public List<ChannelLeastSaleStaff> channelLeastSaleStaffs;

        public List<ChannelLeastSaleShop> getChannelLeastSaleShops() {
            return channelLeastSaleShops;
        }

        public List<ChannelLeastSaleStaff> getChannelLeastSaleStaffs() {
            return channelLeastSaleStaffs;
        }
    }
}
