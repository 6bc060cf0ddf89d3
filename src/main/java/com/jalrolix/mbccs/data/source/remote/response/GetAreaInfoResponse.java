/*
 * Wraps the lstAreaInfo array from the server; because the first entry is the one shown, callers
 * need to check that the list is non-null and non-empty before taking index 0.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.AreaInfo;

import java.util.List;

/**
 * Figures of the requested area; the screens show the first entry.
 */
public class GetAreaInfoResponse extends DataResponse {

    @Expose
    @SerializedName("lstAreaInfo")
    private List<AreaInfo> lstAreaInfo;

    public List<AreaInfo> getLstAreaInfo() {
        return lstAreaInfo;
    }

    public void setLstAreaInfo(List<AreaInfo> lstAreaInfo) {
        this.lstAreaInfo = lstAreaInfo;
    }
}
