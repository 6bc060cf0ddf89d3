package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer to a sent survey: the id of the stored answers. */
public class SendSurveyKPPResponse extends DataResponse {
    @Expose
    @SerializedName("surveyResponseId")
    private Long surveyResponseId;

    public Long getSurveyResponseId() {
        return surveyResponseId;
    }

    public void setSurveyResponseId(Long surveyResponseId) {
        this.surveyResponseId = surveyResponseId;
    }
}
