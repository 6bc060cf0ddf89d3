/*
 * Caches channel-management data on the device. Configuration, counts, channel info and a
 * channel-type record are each turned into JSON with Gson, stored as strings under fixed
 * SharedPrefs keys, and parsed back into the same class on read. The location is kept only in a
 * static field. Reads return null when nothing is stored or parsing fails, and failures are logged
 * under TAG instead of thrown.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IDistributionChannelMngLocalDataSource;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelConfigResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelCountResponse;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelInvalidateAllRecordResponse;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

public class DistributionChannelMngLocalDataSource implements IDistributionChannelMngLocalDataSource {
    private static final String TAG = "DistributionChannellMngLocalDataSource: ";
    public static DistributionChannelMngLocalDataSource instance;
    /**
     * Static, so one location is shared by every instance for the life of the process. It is null
     * until saveLocation is called.
     */
    static Location mLocation;

    public static DistributionChannelMngLocalDataSource getInstance() {
        if (instance == null) {
            instance = new DistributionChannelMngLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    public DistributionChannelMngLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }

    /**
     * Reads the JSON under CHANNEL_CONFIG. A missing or empty value leaves the result null, and a
     * parse failure is logged and also gives null, so callers must handle null.
     */
    @Override
    public ChannelConfigResponse getChannelConfig() {
        ChannelConfigResponse channelConfigResponse = null;
        try {
            String channelConfig = sharedPrefs.get("CHANNEL_CONFIG", "");
            if (!TextUtils.isEmpty(channelConfig)) {
                channelConfigResponse = gson.fromJson(channelConfig, ChannelConfigResponse.class);
            }
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
        return channelConfigResponse;
    }

    /**
     * The key CHANNEL_COUNT_TYPE must match the one in saveChannelCount. The result is null when
     * nothing is stored or the JSON does not parse.
     */
    @Override
    public ChannelCountResponse getChannelCount() {
        ChannelCountResponse channelCountResponse = null;
        try {
            String channelCount = sharedPrefs.get("CHANNEL_COUNT_TYPE", "");
            if (!TextUtils.isEmpty(channelCount)) {
                channelCountResponse = gson.fromJson(channelCount, ChannelCountResponse.class);
            }
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
        return channelCountResponse;
    }

    @Override
    public ChannelModel getChannelInfo() {
        ChannelModel channelModel = null;
        try {
            String channelInfo = sharedPrefs.get("CHANNEL_INFO", "");
            if (!TextUtils.isEmpty(channelInfo)) {
                channelModel = gson.fromJson(channelInfo, ChannelModel.class);
            }
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
        return channelModel;
    }

    /**
     * The channel-type data is stored under CHANNEL_TYPE as a whole
     * ChannelInvalidateAllRecordResponse and parsed back as that class.
     */
    @Override
    public ChannelInvalidateAllRecordResponse getChannelTypeLocal() {
        ChannelInvalidateAllRecordResponse channelInvalidateAllRecordResponse = null;
        try {
            String channelType = sharedPrefs.get("CHANNEL_TYPE", "");
            if (!TextUtils.isEmpty(channelType)) {
                channelInvalidateAllRecordResponse = gson.fromJson(channelType, ChannelInvalidateAllRecordResponse.class);
            }
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
        return channelInvalidateAllRecordResponse;
    }


    /**
     * Not restored from SharedPrefs, so after a restart this returns null until the location is
     * saved again.
     */
    @Override
    public Location getLocation() {
        return mLocation;
    }


    /**
     * Gson writes a null argument as the text null. That text is not empty, so getChannelConfig
     * parses it back to null. SharedPrefs.set commits the write synchronously.
     */
    @Override
    public void saveChannelConfig(ChannelConfigResponse channelConfigResponse) {
        try {
            sharedPrefs.set("CHANNEL_CONFIG", gson.toJson(channelConfigResponse));
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void saveChannelCount(ChannelCountResponse channelCountResponse) {
        try {
            sharedPrefs.set("CHANNEL_COUNT_TYPE", gson.toJson(channelCountResponse));
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void saveChannelInfo(ChannelModel channelInfo) {
        try {
            sharedPrefs.set("CHANNEL_INFO", gson.toJson(channelInfo));
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void saveChannelTypeLocal(ChannelInvalidateAllRecordResponse channelInvalidateAllRecordResponse) {
        try {
            sharedPrefs.set("CHANNEL_TYPE", gson.toJson(channelInvalidateAllRecordResponse));
        } catch (Exception e) {
            com.activeandroid.util.Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void saveLocation(Location location) {
        mLocation = location;
    }
}
