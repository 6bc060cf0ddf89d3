/*
 * Carries task-management entries and their extended info for a task update; it does not extend
 * DataResponse, so it has no status fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.InfoTaskExtend;
import com.jalrolix.mbccs.data.model.TaskStaffManagement;

import java.util.List;

public class GetInfoTaskForUpdateResponse {

    /**
     * The Java name differs from the JSON key "lstTaskManagement", so a rename must keep this
     * annotation or the list stops being filled.
     */
    @SerializedName("lstTaskManagement")
    @Expose
    private List<TaskStaffManagement> lstTaskStaffManagement = null;
    /**
     * Both lists stay null when their keys are missing from the reply.
     */
    @SerializedName("lstInfoTaskExtend")
    @Expose
    private List<InfoTaskExtend> lstInfoTaskExtend = null;

    public List<InfoTaskExtend> getLstInfoTaskExtend() {
        return lstInfoTaskExtend;
    }

    public List<TaskStaffManagement> getLstTaskStaffManagement() {
        return lstTaskStaffManagement;
    }

    public void setLstInfoTaskExtend(List<InfoTaskExtend> lstInfoTaskExtend) {
        this.lstInfoTaskExtend = lstInfoTaskExtend;
    }

    public void setLstTaskStaffManagement(List<TaskStaffManagement> lstTaskStaffManagement) {
        this.lstTaskStaffManagement = lstTaskStaffManagement;
    }
}
