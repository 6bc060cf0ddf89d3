/*
 * Adds an int surveyFormId, sent under the same key, to ChannelMngRequest's entity and coordinate
 * fields. If it is left unset it goes out as 0.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelListSurveyItemRequest extends ChannelMngRequest {
    @SerializedName("surveyFormId")
    @Expose
    private int surveyFormId;

    public int getSurveyFormId() {
        return surveyFormId;
    }

    public void setSurveyFormId(int surveyFormId) {
        this.surveyFormId = surveyFormId;
    }
}
