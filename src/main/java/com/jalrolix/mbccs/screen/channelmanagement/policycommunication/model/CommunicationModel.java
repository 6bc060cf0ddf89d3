/*
 * Holds the fields shared by both policy list entries, filled from JSON by Gson.
 * HaveCommunicationModel and NotCommunicationModel extend it. It is Serializable, so instances can
 * travel between components as extras.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunicationModel implements Serializable {
    /**
     * The JSON key "name" fills the title field, which the adapters show as the row title.
     */
    @SerializedName("name")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("policyId")
    @Expose
    private int policyId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPolicyId() {
        return policyId;
    }

    @Override
    public String toString() {
        // The content field is printed under the label description.
        return "ChannelCommunicationModel{" +
                "policyId=" + policyId +
                ", title='" + title + '\'' +
                ", description='" + content + '\'' +
                '}';
    }
}
