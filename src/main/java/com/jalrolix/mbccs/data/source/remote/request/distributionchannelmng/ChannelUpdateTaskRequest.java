/*
 * Request body for updating channel tasks. It sends a care mode number and a list of work items,
 * together with the entity and position fields inherited from ChannelMngStatusRequest, which
 * toString also prints.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.channelmanagement.channelworklist.model.ChannelWorkItem;

import java.util.List;

public class ChannelUpdateTaskRequest extends ChannelMngStatusRequest {

    /**
     * Public, so callers may write it directly as well as through setModeCare; it is 0 until set.
     */
    @SerializedName("modeCare")
    public long modeCare;

    /**
     * Sent under the key "lstChannelTaskRequest", not the field name. The setter keeps the
     * caller's list by reference, so later changes to that list show up in the request.
     */
    @SerializedName("lstChannelTaskRequest")
    private List<ChannelWorkItem> lstChannelTask;

    public List<ChannelWorkItem> getLstChannelTask() {
        return lstChannelTask;
    }

    public long getModeCare() {
        return modeCare;
    }

    public void setLstChannelTask(List<ChannelWorkItem> lstChannelTask) {
        this.lstChannelTask = lstChannelTask;
    }

    public void setModeCare(long modeCare) {
        this.modeCare = modeCare;
    }

    @Override
    public String toString() {
        return "ChannelUpdateTaskRequest{" +
                "modeCare=" + modeCare +
                ", lstChannelTask=" + lstChannelTask +
                ", entityId=" + entityId +
                ", entityType=" + entityType +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
