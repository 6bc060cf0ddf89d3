/*
 * Carries a BTS list from the lstBts key into listBtses; it parses the same way as
 * GetListBtsesByAreaCodeResponse, whose getter is named getLstBts instead.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Bts;

import java.util.List;

public class GetListBtsesResponse extends DataResponse {
    @Expose
    @SerializedName("lstBts")
    private List<Bts> listBtses;

    public List<Bts> getListBtses() {
        return listBtses;
    }

    public void setListBtses(List<Bts> listBtses) {
        this.listBtses = listBtses;
    }
}
