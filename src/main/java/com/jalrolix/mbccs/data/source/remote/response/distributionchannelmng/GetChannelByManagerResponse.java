/*
 * Wraps the channelSurveyReportDetail object of a reply in a ChannelSurveyReportDetail, a type
 * taken from the request package, alongside DataResponse's inherited fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report.ChannelSurveyReportDetail;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class GetChannelByManagerResponse extends DataResponse {

    /**
     * Null until Gson finds the channelSurveyReportDetail key; the setter lets callers replace it
     * after parsing.
     */
    @Expose
    @SerializedName("channelSurveyReportDetail")
    private ChannelSurveyReportDetail channelSurveyReportDetail;

    public ChannelSurveyReportDetail getChannelSurveyReportDetail() {
        return channelSurveyReportDetail;
    }

    public void setChannelSurveyReportDetail(ChannelSurveyReportDetail channelSurveyReportDetail) {
        this.channelSurveyReportDetail = channelSurveyReportDetail;
    }
}
