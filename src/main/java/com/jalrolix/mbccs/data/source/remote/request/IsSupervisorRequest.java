package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks whether the user's roles make them a warehouse supervisor.
 */
public class IsSupervisorRequest extends BaseRequest {
    @Expose
    @SerializedName("lstRoles")
    private List<String> lstRoles;

    public List<String> getLstRoles() {
        return lstRoles;
    }

    public void setLstRoles(List<String> lstRoles) {
        this.lstRoles = lstRoles;
    }
}
