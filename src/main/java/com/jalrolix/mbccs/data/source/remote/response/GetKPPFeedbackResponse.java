/*
 * Carries the KPP feedback list from the lstFeedback key into listFeedback;
 * GetKPPFeedbackInfoResponse declares no field of its own and takes its content from DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.KPPFeedback;

import java.util.List;

public class GetKPPFeedbackResponse extends DataResponse {
    @Expose
    @SerializedName("lstFeedback")
    private List<KPPFeedback> listFeedback;

    public List<KPPFeedback> getListFeedback() {
        return listFeedback;
    }

    public void setListFeedback(List<KPPFeedback> listFeedback) {
        this.listFeedback = listFeedback;
    }
}
