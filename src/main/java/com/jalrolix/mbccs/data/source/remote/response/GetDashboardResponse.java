/*
 * Holds the dashboard entries read from the dashboards key; Gson keeps the JSON array order and
 * leaves the field null if the key is missing, so callers check for null before iterating.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Dashboard;

import java.util.List;

/**
 * The dashboard cards of the logged-in staff member.
 */
public class GetDashboardResponse extends DataResponse {
    @Expose
    @SerializedName("dashboards")
    private List<Dashboard> dashboards;

    public List<Dashboard> getDashboards() {
        return dashboards;
    }

    public void setDashboards(List<Dashboard> dashboards) {
        this.dashboards = dashboards;
    }
}
