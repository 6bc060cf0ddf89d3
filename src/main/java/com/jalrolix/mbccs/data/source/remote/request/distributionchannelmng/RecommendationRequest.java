/*
 * Request body carrying a recommendation's text and its submitter, along with the entity fields
 * inherited from ChannelMngStatusRequest, which toString also prints.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationRequest extends ChannelMngStatusRequest {

    /**
     * Stays null until set, and Gson's default null skipping then leaves it out of the JSON.
     */
    @Expose
    @SerializedName("submittedBy")
    private String submittedBy;

    /**
     * Starts as "", so an unset content is sent as an empty string. Passing null to setContent
     * makes Gson omit the key instead.
     */
    @Expose
    @SerializedName("content")
    private String content = "";

    public String getContent() {
        return content;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    @Override
    public String toString() {
        return "RecommendationRequest{" +
                "submittedBy='" + submittedBy + '\'' +
                ", content='" + content + '\'' +
                ", entityId=" + entityId +
                ", entityType=" + entityType +
                '}';
    }
}
