package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Looks up a distribution channel by the identity number of its owner.
 */
public class GetDistributedChannelRequest extends BaseRequest {
    @Expose
    @SerializedName("idNo")
    private String idNo;

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
