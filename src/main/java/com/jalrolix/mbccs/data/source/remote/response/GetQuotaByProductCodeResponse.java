/*
 * Payload of getQuotaByProductCode: Gson fills the quota list from the "lstQuota" key, next to the
 * fields inherited from DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Quota;

import java.util.List;

public class GetQuotaByProductCodeResponse extends DataResponse {
    /**
     * Stays null, not an empty list, when the answer has no "lstQuota" key.
     */
    @Expose
    @SerializedName("lstQuota")
    private List<Quota> quotaList;

    public List<Quota> getQuotaList() {
        return quotaList;
    }

    public void setQuotaList(List<Quota> quotaList) {
        this.quotaList = quotaList;
    }
}
