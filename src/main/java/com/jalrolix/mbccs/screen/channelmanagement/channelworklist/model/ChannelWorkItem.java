/*
 * Serializable task entry sent in the list of the task update request; Gson maps taskId and status
 * to JSON keys of the same names.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelWorkItem implements Serializable {

    @SerializedName("taskId")
    @Expose
    private long taskId;

    @SerializedName("status")
    @Expose
    private int status;

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // Task 5 with status 1 prints TaskCareUpdate{careTaskId=5, status=1}.
        return "TaskCareUpdate{" +
                "careTaskId=" + taskId +
                ", status=" + status +
                '}';
    }
}
