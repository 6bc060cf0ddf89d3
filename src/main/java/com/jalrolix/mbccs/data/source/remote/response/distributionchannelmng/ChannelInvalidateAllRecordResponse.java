/*
 * Parses the single ChannelAllRecordModel the server sends under the JSON key channelAllRecord,
 * with a getter, a setter and a toString for logs.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelAllRecordModel;

public class ChannelInvalidateAllRecordResponse extends DataResponse {
    @Expose
    @SerializedName("channelAllRecord")
    private ChannelAllRecordModel channelAllRecordModel;

    public ChannelAllRecordModel getChannelAllRecordModel() {
        return channelAllRecordModel;
    }

    public void setChannelAllRecordModel(ChannelAllRecordModel channelAllRecordModel) {
        this.channelAllRecordModel = channelAllRecordModel;
    }

    @Override
    public String toString() {
        return "ChannelInvalidateAllRecordResponse{" +
                "channelAllRecordModel=" + channelAllRecordModel +
                '}';
    }
}
