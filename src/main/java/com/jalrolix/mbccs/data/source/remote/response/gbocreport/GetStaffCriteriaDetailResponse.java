/*
 * Payload of getStaffCriteriaDetail; it shares the key "lstCriteria" and element type
 * CriteriaModel with GetSaleResultsVTGResponse but exposes the list as saleResult.
 */
package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import java.util.List;

/**
 * Sales results of one staff for the chosen criterion.
 */
public class GetStaffCriteriaDetailResponse extends DataResponse {
    /**
     * Field named saleResult, JSON key "lstCriteria"; null when the key is missing.
     */
    @Expose
    @SerializedName("lstCriteria")
    private List<CriteriaModel> saleResult;

    public List<CriteriaModel> getSaleResult() {
        return saleResult;
    }

    public void setSaleResult(List<CriteriaModel> saleResult) {
        this.saleResult = saleResult;
    }
}
