/*
 * Carries the application parameters read from the lstApParam key, singular in JSON and plural
 * apParams in Java; the field stays null when the key is absent, so callers guard before
 * iterating.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ApParamsModel;

import java.util.List;

/**
 * The application parameters of the type asked for.
 */
public class GetListApParamsResponse extends DataResponse {

    @Expose
    @SerializedName("lstApParam")
    private List<ApParamsModel> apParams;

    public List<ApParamsModel> getApParams() {
        return apParams;
    }

    public void setApParams(List<ApParamsModel> apParams) {
        this.apParams = apParams;
    }
}
