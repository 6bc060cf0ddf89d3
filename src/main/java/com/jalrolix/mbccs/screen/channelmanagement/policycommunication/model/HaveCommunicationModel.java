/*
 * Adds the conveyed date to the shared policy fields for policies that have already been conveyed.
 * ChannelHaveCommunicationAdapter reformats this date for display.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HaveCommunicationModel extends CommunicationModel implements Serializable {

    /**
     * The raw date string from JSON is stored as received, and formatting happens in the adapter
     * through DateUtils.
     */
    @SerializedName("conveyedAt")
    @Expose
    private String conveyedAt;

    public String getConveyedAt() {
        return conveyedAt;
    }

    @Override
    public String toString() {
        return "ChannelHaveCommunicationModel{" +
                super.toString() +
                "date=" + conveyedAt +
                '}';
    }
}
