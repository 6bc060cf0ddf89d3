/*
 * Sends a list of RoseCompetitorItem entries and a survey form id, together with the entity id,
 * entity type and coordinates inherited from ChannelMngRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorItem;

import java.util.List;

public class ChannelSurveyRequest extends ChannelMngRequest {
    /**
     * lstData goes out under the key lstChannelSurveyItem.
     */
    @SerializedName("lstChannelSurveyItem")
    @Expose
    private List<RoseCompetitorItem> lstData;
    private int surveyFormId;

    public List<RoseCompetitorItem> getLstData() {
        return lstData;
    }

    public int getSurveyFormId() {
        return surveyFormId;
    }

    public void setLstData(List<RoseCompetitorItem> lstData) {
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
