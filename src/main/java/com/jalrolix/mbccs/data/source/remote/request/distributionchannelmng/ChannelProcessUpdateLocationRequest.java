package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Records that a policy was conveyed to a channel, where the staff stood and the care status.
 */
public class ChannelProcessUpdateLocationRequest extends ChannelMngStatusRequest {
    @SerializedName("policyId")
    @Expose
    private int policyId;

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }
}
