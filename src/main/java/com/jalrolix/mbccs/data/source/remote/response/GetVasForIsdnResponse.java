/*
 * Holds the two value-added-service lists that Gson reads from a response body. The JSON key
 * lstVasInfo fills the available list and lstVasUsed fills the used list. Unlike several sibling
 * responses, it does not extend DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Vas;

import java.util.List;

public class GetVasForIsdnResponse {
    @Expose
    @SerializedName("lstVasInfo")
    private List<Vas> listAvailableVases;
    @Expose
    @SerializedName("lstVasUsed")
    private List<Vas> listUsedVases;

    public List<Vas> getListAvailableVases() {
        return listAvailableVases;
    }

    public List<Vas> getListUsedVases() {
        return listUsedVases;
    }

    public void setListAvailableVases(List<Vas> listAvailableVases) {
        this.listAvailableVases = listAvailableVases;
    }

    public void setListUsedVases(List<Vas> listUsedVases) {
        this.listUsedVases = listUsedVases;
    }
}
