/*
 * Adds a list of SIM-change reasons to the DataResponse fields. Gson reads it from the JSON key
 * listReasonChangeSim into ResonChangeSim objects.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ResonChangeSim;

import java.util.List;

public class ListReasonChangeSimResponse extends DataResponse {

    @Expose
    @SerializedName("listReasonChangeSim")
    private List<ResonChangeSim> listReasonChangeSim;

    public List<ResonChangeSim> getListReasonChangeSim() {
        return listReasonChangeSim;
    }

    public void setListReasonChangeSim(List<ResonChangeSim> listReasonChangeSim) {
        this.listReasonChangeSim = listReasonChangeSim;
    }
}
