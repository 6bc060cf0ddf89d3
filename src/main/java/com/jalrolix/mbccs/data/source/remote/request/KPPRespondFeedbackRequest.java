/*
 * Replies to an existing feedback entry, identified by feedbackId, with reply content and the
 * responding username.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KPPRespondFeedbackRequest extends BaseRequest {

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("feedbackId")
    private Long feedbackId;

    @Expose
    @SerializedName("username")
    private transient String username; // BaseRequest sends "username"; a second key would stop Gson

    public String getContent() {
        return content;
    }

    public Long getFeedbackId() {
        return feedbackId;
    }

    public String getUsername() {
        return username;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackId(Long feedbackId) {
        this.feedbackId = feedbackId;
    }

    /**
     * Fills the local transient copy that getUsername reads, then passes the same value to the
     * inherited setUserName, which holds the username that is actually sent.
     */
    public void setUsername(String username) {
        this.username = username;
        setUserName(username);
    }
}
