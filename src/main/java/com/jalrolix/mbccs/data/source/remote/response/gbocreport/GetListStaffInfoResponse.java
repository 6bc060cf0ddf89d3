/*
 * Payload of getListStaffInfo: StaffPos entries from "lstStaff", a model type kept in the
 * staff-position screen package.
 */
package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StaffPos;
import java.util.List;

/**
 * Staff with their last known positions in the searched area.
 */
public class GetListStaffInfoResponse extends DataResponse {
    /**
     * Named results but mapped from "lstStaff"; null, not an empty list, when the key is missing.
     */
    @Expose
    @SerializedName("lstStaff")
    private List<StaffPos> results;

    public List<StaffPos> getResults() {
        return results;
    }

    public void setResults(List<StaffPos> results) {
        this.results = results;
    }
}
