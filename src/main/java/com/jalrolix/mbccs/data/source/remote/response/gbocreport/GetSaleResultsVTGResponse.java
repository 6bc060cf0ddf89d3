/*
 * Payload of getSaleResultsMbcsVTG: CriteriaModel entries from "lstCriteria";
 * GetStaffCriteriaDetailResponse reads the same key into the same element type.
 */
package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import java.util.List;

/**
 * Sales results of the user, one entry per criterion.
 */
public class GetSaleResultsVTGResponse extends DataResponse {
    /**
     * Null, not an empty list, when the answer omits "lstCriteria"; the field name matches the key
     * without its quotes.
     */
    @Expose
    @SerializedName("lstCriteria")
    private List<CriteriaModel> lstCriteria;

    public List<CriteriaModel> getLstCriteria() {
        return lstCriteria;
    }

    public void setLstCriteria(List<CriteriaModel> lstCriteria) {
        this.lstCriteria = lstCriteria;
    }
}
