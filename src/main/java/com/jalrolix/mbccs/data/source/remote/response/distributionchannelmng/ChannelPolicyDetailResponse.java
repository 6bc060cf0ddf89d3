/*
 * Wraps a single CommunicationModel found under the channelPolicy key of the reply, alongside what
 * DataResponse carries; the getter returns null when that key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.CommunicationModel;

public class ChannelPolicyDetailResponse extends DataResponse {
    @Expose
    @SerializedName("channelPolicy")
    private CommunicationModel channelPolicy;

    public CommunicationModel getChannelPolicy() {
        return channelPolicy;
    }

    public void setChannelPolicy(CommunicationModel channelPolicy) {
        this.channelPolicy = channelPolicy;
    }
}
