/*
 * Names one feedback by id and puts the username into BaseRequest through a forwarding setter.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for one feedback's full content.
 */
public class GetKPPFeedbackInfoRequest extends BaseRequest {
    /**
     * A boxed Long: null until set, and sent as a JSON number once set.
     */
    @Expose
    @SerializedName("feedbackId")
    private Long feedbackId;

    /** Sent as BaseRequest's "username". */
    public void setUsername(String username) {
        setUserName(username);
    }

    public Long getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(Long feedbackId) {
        this.feedbackId = feedbackId;
    }
}
