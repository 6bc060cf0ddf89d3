/*
 * Reads the channelSurveyReportDetail object of a reply into a ChannelSurveyReportDetail from the
 * request package; its members mirror those of GetChannelByManagerResponse exactly.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.report.ChannelSurveyReportDetail;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class GetChannelSurveyReportDetailResponse extends DataResponse {

    /**
     * Stays null when the reply lacks the key, so callers check it before reading the detail.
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
