/*
 * Built on ChannelMngStatusRequest, so besides entity and coordinates it carries a status. It also
 * holds a list of RoseCompetitorUnit entries and a survey form id.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorUnit;

import java.util.List;

public class ChannelSurveyUpdateRequest extends ChannelMngStatusRequest {
    /**
     * Serialized as lstChannelSurveyRequest, a different key from the one ChannelSurveyRequest
     * uses for its list.
     */
    @SerializedName("lstChannelSurveyRequest")
    @Expose
    private List<RoseCompetitorUnit> lstData;
    private int surveyFormId;

    public List<RoseCompetitorUnit> getLstData() {
        return lstData;
    }

    public int getSurveyFormId() {
        return surveyFormId;
    }

    public void setLstData(List<RoseCompetitorUnit> lstData) {
        this.lstData = lstData;
    }

    public void setSurveyFormId(int surveyFormId) {
        this.surveyFormId = surveyFormId;
    }

    @Override
    public String toString() {
        return "ChannelSurveyRequest{" +
                "lstData=" + lstData +
                ", surveyFormId=" + surveyFormId +
                ", entityId=" + entityId +
                ", entityType=" + entityType +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
