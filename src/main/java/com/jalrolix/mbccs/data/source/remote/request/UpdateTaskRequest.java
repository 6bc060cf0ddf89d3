/*
 * Request body naming an assigned task by id, with a type string and a progress code meant to be
 * one of the TaskProgress values; Gson serializes it with the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import android.support.annotation.IntDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Progress update of an assigned task (WS_updateTask).
 */
public class UpdateTaskRequest extends BaseRequest {

    /**
     * 1: the staff receives the task, 2: the staff rejects it.
     */
    @IntDef({1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskProgress {
    }

    @SerializedName("taskStaffMngtId")
    @Expose
    private Integer taskStaffMngtId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed, so an unset progress stays null and is omitted under Gson's defaults.
     */
    @SerializedName("progress")
    @Expose
    private Integer progress;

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

    /**
     * TaskProgress has source retention, so it only lets lint flag other values at call sites. At
     * runtime the setter stores any Integer, null included.
     */
    public void setProgress(@TaskProgress Integer progress) {
        this.progress = progress;
    }
}
