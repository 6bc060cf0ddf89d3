/*
 * Reads the lstBusType key as plain strings, while GetListBusTypeResponse reads the same key as
 * BusType objects, so one answer's JSON cannot be parsed by both classes.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListBusTypeIdRequireResponse extends DataResponse {
    @Expose
    @SerializedName("lstBusType")
    private List<String> busTypeIdRequire;

    public List<String> getBusTypeIdRequire() {
        return busTypeIdRequire;
    }

    public void setBusTypeIdRequire(List<String> busTypeIdRequire) {
        this.busTypeIdRequire = busTypeIdRequire;
    }
}
