/*
 * Payload of getManagerCriteriaDetail: a list of StaffSaleResultsVTG, a model from the
 * criteria-manager-detail screen package, on top of the DataResponse fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.StaffSaleResultsVTG;
import java.util.List;

/**
 * Sales results of each staff of the manager's unit for the chosen criterion.
 */
public class GetManagerCriteriaDetailResponse extends DataResponse {
    /**
     * The JSON key is "lstStaffSaleResults" while the field and accessors say staffSaleResultsVTG;
     * null when the key is absent, so check it before iterating.
     */
    @Expose
    @SerializedName("lstStaffSaleResults")
    private List<StaffSaleResultsVTG> staffSaleResultsVTG;

    public List<StaffSaleResultsVTG> getStaffSaleResultsVTG() {
        return staffSaleResultsVTG;
    }

    public void setStaffSaleResultsVTG(List<StaffSaleResultsVTG> staffSaleResultsVTG) {
        this.staffSaleResultsVTG = staffSaleResultsVTG;
    }
}
