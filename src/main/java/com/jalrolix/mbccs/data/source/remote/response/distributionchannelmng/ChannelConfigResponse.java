/*
 * Wraps the list of channel configuration items the server returns under lstChannelConfig, with a
 * getter, a setter and a toString for logging.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelConfigItem;

import java.util.List;

public class ChannelConfigResponse extends DataResponse {
    @Expose
    @SerializedName("lstChannelConfig")
    private List<ChannelConfigItem> lstChannelConfig;

    /**
     * Returns the list as Gson built it, not a copy; it is null when the key is absent from the
     * JSON, so callers must check before iterating.
     */
    public List<ChannelConfigItem> getLstChannelConfig() {
        return lstChannelConfig;
    }

    public void setLstChannelConfig(List<ChannelConfigItem> lstChannelConfig) {
        this.lstChannelConfig = lstChannelConfig;
    }

    @Override
    public String toString() {
        return "ChannelConfigResponse{" +
                "lstChannelConfig=" + lstChannelConfig +
                '}';
    }
}
