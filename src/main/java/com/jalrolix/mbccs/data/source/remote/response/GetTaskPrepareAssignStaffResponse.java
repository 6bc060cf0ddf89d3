/*
 * Payload of getTaskPrepareAssignStaff; unlike most answers here it does not extend DataResponse,
 * so it carries only the task list.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.TaskStaffManagement;

import java.util.List;

/**
 * Tasks waiting for staff assignment (WS_getTaskPrepareAssignStaff).
 */
public class GetTaskPrepareAssignStaffResponse {

    /**
     * Read from "lstInfoTaskExtend"; null, not an empty list, when the key is absent.
     */
    @SerializedName("lstInfoTaskExtend")
    @Expose
    private List<TaskStaffManagement> lstInfoTaskExtend;

    public List<TaskStaffManagement> getLstInfoTaskExtend() {
        return lstInfoTaskExtend;
    }

    public void setLstInfoTaskExtend(List<TaskStaffManagement> lstInfoTaskExtend) {
        this.lstInfoTaskExtend = lstInfoTaskExtend;
    }
}
