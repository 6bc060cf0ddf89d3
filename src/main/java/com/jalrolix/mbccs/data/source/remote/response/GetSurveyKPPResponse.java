/*
 * Payload of getSurveyKPP: the list of Survey objects under "lstSurvey", alongside the
 * DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Survey;

import java.util.List;

public class GetSurveyKPPResponse extends DataResponse {
    /**
     * Left null when the answer omits "lstSurvey".
     */
    @Expose
    @SerializedName("lstSurvey")
    private List<Survey> surveys;

    public List<Survey> getSurveys() {
        return surveys;
    }

    public void setSurveys(List<Survey> surveys) {
        this.surveys = surveys;
    }
}
