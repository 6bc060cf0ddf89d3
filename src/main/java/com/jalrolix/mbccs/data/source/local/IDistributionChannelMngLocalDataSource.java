/*
 * Declares paired reads and writes for cached channel-management data, so that each get method
 * returns what its matching save method stored. The data covers the channel configuration, counts,
 * channel info, a channel-type record and a device location.
 */
package com.jalrolix.mbccs.data.source.local;

import android.location.Location;

import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCountResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInvalidateAllRecordResponse;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

public interface IDistributionChannelMngLocalDataSource {
    ChannelConfigResponse getChannelConfig();

    ChannelCountResponse getChannelCount();

    ChannelModel getChannelInfo();

    ChannelInvalidateAllRecordResponse getChannelTypeLocal();

    /**
     * In DistributionChannelMngLocalDataSource the location lives only in memory, so it does not
     * survive a process restart.
     */
    Location getLocation();

    void saveChannelConfig(ChannelConfigResponse channelConfigResponse);

    void saveChannelCount(ChannelCountResponse channelCountResponse);

    void saveChannelInfo(ChannelModel channelInfo);

    void saveChannelTypeLocal(ChannelInvalidateAllRecordResponse channelInvalidateAllRecordResponse);

    void saveLocation(Location location);
}
