package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The numbers assigned to the staff member whose subscriber information is still incomplete.
 */
public class CompleteInformationResponse extends DataResponse {
    @Expose
    @SerializedName("lstIsdn")
    private List<String> lstIsdn;

    public List<String> getLstIsdn() {
        return lstIsdn;
    }

    public void setLstIsdn(List<String> lstIsdn) {
        this.lstIsdn = lstIsdn;
    }

    @Override
    public String toString() {
        return "CompleteInformationResponse{lstIsdn=" + lstIsdn + '}';
    }
}
