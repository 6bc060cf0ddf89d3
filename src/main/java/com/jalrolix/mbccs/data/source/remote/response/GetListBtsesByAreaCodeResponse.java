/*
 * Carries the BTS stations of one area from the lstBts key; it uses the same key and Bts type as
 * GetListBtsesResponse and differs only in field and getter names.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Bts;

import java.util.List;

/**
 * The BTS stations of an area.
 */
public class GetListBtsesByAreaCodeResponse extends DataResponse {

    @Expose
    @SerializedName("lstBts")
    private List<Bts> lstBts;

    public List<Bts> getLstBts() {
        return lstBts;
    }

    public void setLstBts(List<Bts> lstBts) {
        this.lstBts = lstBts;
    }
}
