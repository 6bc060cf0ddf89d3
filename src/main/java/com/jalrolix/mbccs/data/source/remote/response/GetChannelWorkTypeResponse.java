package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

/**
 * Answer for the channel work types (WS_getChannelWorkType): the work types a channel-care task
 * is named after and the channel types it can be for.
 */
public class GetChannelWorkTypeResponse {
    @SerializedName("lstWorkType")
    @Expose
    private List<KeyValue> lstWorkType;
    @SerializedName("lstChannelType")
    @Expose
    private List<KeyValue> lstChannelType;

    public List<KeyValue> getLstWorkType() {
        return lstWorkType;
    }

    public List<KeyValue> getLstChannelType() {
        return lstChannelType;
    }
}
