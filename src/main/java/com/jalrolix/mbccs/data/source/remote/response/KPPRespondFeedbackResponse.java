/*
 * Payload type of kppResponseFeedback; same shape as KPPFeedbackResponse, one Long beside the
 * DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer to a feedback's response: the feedback answered. */
public class KPPRespondFeedbackResponse extends DataResponse {
    /**
     * Read from "feedbackId"; null, not 0, when the key is absent.
     */
    @Expose
    @SerializedName("feedbackId")
    private Long feedbackId;

    public Long getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(Long feedbackId) {
        this.feedbackId = feedbackId;
    }
}
