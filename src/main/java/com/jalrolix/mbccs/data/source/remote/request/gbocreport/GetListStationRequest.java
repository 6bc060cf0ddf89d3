/*
 * Holds a BTS code and a staff id for a station list request; btsCode starts as an empty string
 * and staffId as 0 until set.
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class GetListStationRequest extends BaseRequest {

    @Expose
    @SerializedName("btsCode")
    private String btsCode = "";

    @SerializedName("staffId")
    private long staffId;

    public GetListStationRequest() {
    }

    public String getBtsCode() {
        return btsCode;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setBtsCode(String btsCode) {
        this.btsCode = btsCode;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }
}
