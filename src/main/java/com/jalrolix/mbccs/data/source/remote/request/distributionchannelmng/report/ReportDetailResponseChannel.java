/*
 * One channel row in the survey report detail. It holds the channel code, the unit (read from
 * "channelUnit") and the competitor entries under "lstCompetitorSurvey", forming the middle level
 * between ChannelSurveyReportDetail and ReportDetailCompetitor.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportDetailResponseChannel {

    /**
     * Defaults to "" so that a missing key yields an empty string rather than null; the same
     * applies to unit.
     */
    @Expose
    @SerializedName("channelCode")
    private String channelCode = "";

    @Expose
    @SerializedName("channelUnit")
    private String unit = "";

    /**
     * Null when "lstCompetitorSurvey" is absent. The setter stores the given list by reference.
     */
    @Expose
    @SerializedName("lstCompetitorSurvey")
    private List<ReportDetailCompetitor> competitorList;

    public String getChannelCode() {
        return channelCode;
    }

    public List<ReportDetailCompetitor> getCompetitorList() {
        return competitorList;
    }

    public String getUnit() {
        return unit;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCompetitorList(List<ReportDetailCompetitor> competitorList) {
        this.competitorList = competitorList;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
