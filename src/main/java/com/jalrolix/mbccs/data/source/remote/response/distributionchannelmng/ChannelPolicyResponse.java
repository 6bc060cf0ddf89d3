/*
 * Maps a channel-policy reply in which the lstChannelPolicy object holds two lists,
 * HaveCommunicationModel items under lstChannelPolicyConveyed and NotCommunicationModel items
 * under lstChannelPolicyNotYetConvey, plus a total count. Gson fills the outer object and its
 * inner LstChannelPolicy, and callers reach the lists through getLstChannelPolicy first, which is
 * null when the key is missing.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.HaveCommunicationModel;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model.NotCommunicationModel;

import java.util.List;

public class ChannelPolicyResponse extends DataResponse {

    @Expose
    @SerializedName("lstChannelPolicy")
    private LstChannelPolicy lstChannelPolicy;

    /**
     * The JSON key is spelled totalRetultReturn and must match the server's key exactly; as a
     * primitive int the count stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("totalRetultReturn")
    private int totalResult;

    public LstChannelPolicy getLstChannelPolicy() {
        return lstChannelPolicy;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setLstChannelPolicy(LstChannelPolicy lstChannelPolicy) {
        this.lstChannelPolicy = lstChannelPolicy;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    @Override
    public String toString() {
        return "ChannelPolicyResponse{" +
                "lstChannelPolicy=" + lstChannelPolicy +
                ", totalResult=" + totalResult +
                '}';
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing ChannelPolicyResponse;
     * either list is null rather than empty when its key is missing.
     */
    public class LstChannelPolicy {
        @Expose
        @SerializedName("lstChannelPolicyConveyed")
        private List<HaveCommunicationModel> lstChannelPolicyConveyed;

        @Expose
        @SerializedName("lstChannelPolicyNotYetConvey")
        private List<NotCommunicationModel> lstChannelPolicyNotYetConvey;

        public List<HaveCommunicationModel> getLstChannelPolicyConveyed() {
            return lstChannelPolicyConveyed;
        }

        public List<NotCommunicationModel> getLstChannelPolicyNotYetConvey() {
            return lstChannelPolicyNotYetConvey;
        }

        public void setLstChannelPolicyConveyed(List<HaveCommunicationModel> lstChannelPolicyConveyed) {
            this.lstChannelPolicyConveyed = lstChannelPolicyConveyed;
        }

        public void setLstChannelPolicyNotYetConvey(List<NotCommunicationModel> lstChannelPolicyNotYetConvey) {
            this.lstChannelPolicyNotYetConvey = lstChannelPolicyNotYetConvey;
        }
    }
}
