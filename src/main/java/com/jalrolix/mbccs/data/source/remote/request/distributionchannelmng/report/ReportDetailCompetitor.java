/*
 * One competitor within a channel's survey detail: its name, a data type string and the list of
 * ChannelSurveyReport rows under "lstChannelSurveyReport". Gson fills the fields by their keys.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportDetailCompetitor {

    /**
     * Through the class's implicit no-arg constructor, Gson keeps the "" defaults for name and
     * dataType when those keys are absent from the JSON.
     */
    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("dataType")
    private String dataType = "";

    /**
     * Has no default, so it is null when the key is absent; callers iterating it need a null
     * check.
     */
    @Expose
    @SerializedName("lstChannelSurveyReport")
    private List<ChannelSurveyReport> channelSurveyReport;

    public List<ChannelSurveyReport> getChannelSurveyReport() {
        return channelSurveyReport;
    }

    public String getDataType() {
        return dataType;
    }

    public String getName() {
        return name;
    }

    public void setChannelSurveyReport(List<ChannelSurveyReport> channelSurveyReport) {
        this.channelSurveyReport = channelSurveyReport;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setName(String name) {
        this.name = name;
    }

}
