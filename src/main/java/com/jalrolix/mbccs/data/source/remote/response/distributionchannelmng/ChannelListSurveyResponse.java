/*
 * Parses the survey form list under lstChannelSurveyForm into SurveyForm objects, with only a
 * getter and a setter.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.SurveyForm;

import java.util.List;

public class ChannelListSurveyResponse extends DataResponse {
    @Expose
    @SerializedName("lstChannelSurveyForm")
    private List<SurveyForm> lstChannelSurveyForm;

    public List<SurveyForm> getLstChannelSurveyForm() {
        return lstChannelSurveyForm;
    }

    public void setLstChannelSurveyForm(List<SurveyForm> lstChannelSurveyForm) {
        this.lstChannelSurveyForm = lstChannelSurveyForm;
    }
}
