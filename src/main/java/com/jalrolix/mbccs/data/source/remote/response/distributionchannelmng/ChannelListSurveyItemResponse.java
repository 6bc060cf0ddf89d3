/*
 * Parses the survey item list under lstChannelSurveyItem into RoseCompetitorItem objects, exposed
 * as lstData with a getter, a setter and toString.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor.model.RoseCompetitorItem;

import java.util.List;

public class ChannelListSurveyItemResponse extends DataResponse {
    @Expose
    @SerializedName("lstChannelSurveyItem")
    private List<RoseCompetitorItem> lstData;

    public List<RoseCompetitorItem> getLstData() {
        return lstData;
    }

    public void setLstData(List<RoseCompetitorItem> lstData) {
        this.lstData = lstData;
    }

    @Override
    public String toString() {
        return "ChannelListSurveyItemResponse{" +
                "lstData=" + lstData +
                '}';
    }
}
