/*
 * Requests one entity's details; Gson annotations map type to the JSON key "entityType" and
 * staffId to "entityId".
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class GetStaffInfoRequest extends BaseRequest {

    /**
     * Both fields are primitive longs, so Gson serializes an unset value as 0 rather than leaving
     * it out.
     */
    @SerializedName("entityType")
    private long type;

    @SerializedName("entityId")
    private long staffId;

    public GetStaffInfoRequest() {

    }

    public long getStaffId() {
        return staffId;
    }

    public long getType() {
        return type;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public void setType(long type) {
        this.type = type;
    }
}
