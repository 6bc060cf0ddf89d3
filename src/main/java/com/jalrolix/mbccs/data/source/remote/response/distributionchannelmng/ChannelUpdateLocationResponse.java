/*
 * Maps a location-update reply where lstChannelUpdateLocation wraps shops under lstShop as
 * ChannelUpdateLocationStop and staff under lstStaff as ChannelUpdateLocationStaff; the wrapper
 * has a getter but no setter.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

import java.util.List;

public class ChannelUpdateLocationResponse extends DataResponse {

    public ChannelUpdateLocationData getLstChannelUpdateLocation() {
        return lstChannelUpdateLocation;
    }

    @SerializedName("lstChannelUpdateLocation")
    public ChannelUpdateLocationData lstChannelUpdateLocation;

    /**
     * Non-static inner class; either list is null when its key is missing from the reply.
     */
    public class ChannelUpdateLocationData {

        @SerializedName("lstShop")
        public List<ChannelUpdateLocationStop> channelUpdateLocationStops;

        @SerializedName("lstStaff")
        public List<ChannelUpdateLocationStaff> channelUpdateLocationStaffs;

        public List<ChannelUpdateLocationStop> getChannelUpdateLocationStops() {
            return channelUpdateLocationStops;
        }

        public List<ChannelUpdateLocationStaff> getChannelUpdateLocationStaffs() {
            return channelUpdateLocationStaffs;
        }
    }

}
