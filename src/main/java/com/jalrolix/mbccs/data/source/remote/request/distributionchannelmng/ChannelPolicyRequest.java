/*
 * Adds a status and a time window to the request it extends, sending them under the keys status,
 * startTimeStamp and endTimeStamp.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelPolicyRequest extends ChannelLoadmoreRequest {
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * The two timestamps are boxed Longs, so a missing bound stays null and a default Gson leaves
     * it out. status is an int and is always sent, as 0 if unset.
     */
    @SerializedName("startTimeStamp")
    @Expose
    private Long startTimeStamp;

    @SerializedName("endTimeStamp")
    @Expose
    private Long endTimeStamp;

    /**
     * The date accessors read and write the timestamp fields. The JSON keys stay startTimeStamp
     * and endTimeStamp whatever these methods are called.
     */
    public Long getEndDate() {
        return endTimeStamp;
    }

    public Long getStartDate() {
        return startTimeStamp;
    }

    public int getStatus() {
        return status;
    }

    public void setEndDate(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setStartDate(Long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * position, size, entityId and entityType come from the inherited request classes. longitude
     * and latitude are not printed.
     */
    @Override
    public String toString() {
        return "ChannelPolicyRequest{" +
                "status=" + status +
                ", position=" + position +
                ", size=" + size +
                ", startTimeStamp=" + startTimeStamp +
                ", endTimeStamp=" + endTimeStamp +
                ", entityId=" + entityId +
                ", entityType=" + entityType +
                '}';
    }
}
