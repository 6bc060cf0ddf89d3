package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for one distribution channel by its staff id (WS_getChannelDetail).
 */
public class GetChannelDetailRequest extends BaseRequest {

    @Expose
    @SerializedName("staffId")
    private Long staffId;

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }
}
