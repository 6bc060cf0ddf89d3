/*
 * Payload of getChannelSurveyReport; the report comes as one FormPostItemResponse object, a type
 * declared in the report-control screen package rather than in the data layer.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.FormPostItemResponse;

/**
 * Answer of WSTZ_getChannelSurveyReport: the survey result per item, drawn as one chart each.
 */
public class GetChannelSurveyReportResponse extends DataResponse {
    /**
     * Read from "formPostItem"; null when that key is absent from the answer.
     */
    @Expose
    @SerializedName("formPostItem")
    private FormPostItemResponse formPostItem;

    public FormPostItemResponse getFormPostItem() {
        return formPostItem;
    }

    public void setFormPostItem(FormPostItemResponse formPostItem) {
        this.formPostItem = formPostItem;
    }
}
