/*
 * Holds the four values sent to close a task. Each is a boxed number or a String, so an unset
 * value stays null. CongViecRemoteDataSource.closeTask sends it as the payload inside a
 * DataRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Closes an assigned task (WS_closeTask).
 */
public class CloseTaskRequest extends BaseRequest {
    /**
     * An Integer id, unlike the Long ids used by the other request classes here.
     */
    @SerializedName("taskStaffMngtId")
    @Expose
    private Integer taskStaffMngtId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("progress")
    @Expose
    private Integer progress;
    /**
     * Kept as a String rather than a boolean, so the flag reaches the server in whatever text form
     * the caller sets.
     */
    @SerializedName("hasNIMS")
    @Expose
    private String hasNIMS;

    public Integer getTaskStaffMngtId() {
        return taskStaffMngtId;
    }

    public void setTaskStaffMngtId(Integer taskStaffMngtId) {
        this.taskStaffMngtId = taskStaffMngtId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getHasNIMS() {
        return hasNIMS;
    }

    public void setHasNIMS(String hasNIMS) {
        this.hasNIMS = hasNIMS;
    }
}
