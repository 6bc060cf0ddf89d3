/*
 * Carries provinces from the lstProvince key as Area objects, so a province uses the general area
 * model rather than a type of its own; the list is null when the key is absent.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Area;
import java.util.List;

/**
 * Provinces the user may report on.
 */
public class GetListProvinceResponse extends DataResponse {
    @Expose
    @SerializedName("lstProvince")
    private List<Area> provinceList;

    public List<Area> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<Area> provinceList) {
        this.provinceList = provinceList;
    }
}
