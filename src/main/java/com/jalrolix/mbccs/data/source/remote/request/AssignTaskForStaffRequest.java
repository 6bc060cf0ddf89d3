/*
 * Request body that sends a staff id, a task id and a type string on top of the fields BaseRequest
 * fills in.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskForStaffRequest extends BaseRequest{

    /**
     * Integer rather than int, so an unset id stays null. Gson leaves null fields out of the JSON
     * by default instead of sending 0.
     */
    @SerializedName("staffId")
    @Expose
    private Integer staffId;

    @SerializedName("taskShopMngtId")
    @Expose
    private Integer taskShopMngtId;

    @SerializedName("type")
    @Expose
    private String type;

    public Integer getStaffId() {
        return staffId;
    }

    public Integer getTaskShopMngtId() {
        return taskShopMngtId;
    }

    public String getType() {
        return type;
    }

    public void setStaffId(Integer staffId) {
        this.staffId = staffId;
    }

    public void setTaskShopMngtId(Integer taskShopMngtId) {
        this.taskShopMngtId = taskShopMngtId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
