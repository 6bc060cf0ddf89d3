/*
 * Carries RegType entries from the lstRegType key into regTypeList; Gson leaves the field null
 * when the key is absent, so callers guard before iterating.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.RegType;

import java.util.List;

public class GetListRegTypeResponse extends DataResponse {
    @Expose
    @SerializedName("lstRegType")
    private List<RegType> regTypeList;

    public List<RegType> getRegTypeList() {
        return regTypeList;
    }

    public void setRegTypeList(List<RegType> regTypeList) {
        this.regTypeList = regTypeList;
    }
}
