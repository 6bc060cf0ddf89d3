/*
 * Top level of the survey report detail JSON, holding per-channel entries under
 * "lstChannelSurvey". Each entry is a ReportDetailResponseChannel that in turn lists its
 * ReportDetailCompetitor items.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelSurveyReportDetail {
    /**
     * Stays null when the JSON lacks "lstChannelSurvey"; there is no empty-list default.
     */
    @Expose
    @SerializedName("lstChannelSurvey")
    private List<ReportDetailResponseChannel> channelList;

    public List<ReportDetailResponseChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ReportDetailResponseChannel> channelList) {
        this.channelList = channelList;
    }
}
