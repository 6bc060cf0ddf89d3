/*
 * Payload of getReason: the reasons Gson reads from "lstReason", beside the fields inherited from
 * DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Reason;

import java.util.List;

public class GetReasonResponse extends DataResponse {
    /**
     * Null, not an empty list, when "lstReason" is absent from the JSON.
     */
    @Expose
    @SerializedName("lstReason")
    private List<Reason> reasonList;

    public List<Reason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<Reason> reasonList) {
        this.reasonList = reasonList;
    }
}
