/*
 * Gson request for the stock models used when updating a staff task, identified by taskStaffMngtId
 * and a type string.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStockModelForUpdateTaskRequest extends BaseRequest {
    /**
     * An Integer rather than an int, so an unset id is null and is left out of the JSON under
     * Gson's default instead of being sent as 0.
     */
    @SerializedName("taskStaffMngtId")
    @Expose
    private Integer taskStaffMngtId;
    @SerializedName("type")
    @Expose
    private String type;

    public Integer getTaskStaffMngtId() {
        return taskStaffMngtId;
    }

    public String getType() {
        return type;
    }

    public void setTaskStaffMngtId(Integer taskStaffMngtId) {
        this.taskStaffMngtId = taskStaffMngtId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
