/*
 * Carries the stations listed under listDSLam as LamModel entries; the key starts with list rather
 * than the lst prefix of several sibling answers, so copying a sibling's annotation would break
 * parsing.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.LamModel;

import java.util.List;

/**
 * DSLAM stations of a team.
 */
public class GetListDsLamByTeamIdResponse extends DataResponse {
    @Expose
    @SerializedName("listDSLam")
    private List<LamModel> listDSLam;

    public List<LamModel> getListDSLam() {
        return listDSLam;
    }

    public void setListDSLam(List<LamModel> listDSLam) {
        this.listDSLam = listDSLam;
    }
}
