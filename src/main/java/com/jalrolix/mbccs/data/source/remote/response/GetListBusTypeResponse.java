/*
 * Carries business types as BusType objects from the lstBusType key; an array of strings under
 * that key fails to parse here, unlike in GetListBusTypeIdRequireResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.BusType;

import java.util.List;

public class GetListBusTypeResponse extends DataResponse {
    @Expose
    @SerializedName("lstBusType")
    private List<BusType> busTypeList;

    public List<BusType> getBusTypeList() {
        return busTypeList;
    }

    public void setBusTypeList(List<BusType> busTypeList) {
        this.busTypeList = busTypeList;
    }
}
