/*
 * Adds a long status to ChannelMngRequest and defines the care-status codes that can fill it. Its
 * toString lists status with the inherited entity and coordinate fields.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelMngStatusRequest extends ChannelMngRequest {
    /**
     * Maps each care state to a numeric code, IN_CARE to 1 and OUT_CARE to 2. For example,
     * setStatus(IN_CARE.getValue()) sends status 1.
     */
    public enum TAKE_CARE_STATUS {
        IN_CARE(1),
        OUT_CARE(2);

        private final long value;

        TAKE_CARE_STATUS(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }

    /**
     * status is a primitive long, so a request sent without setStatus carries 0, which matches
     * neither enum code.
     */
    @SerializedName("status")
    @Expose
    long status;

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ChannelMngStatusRequest{" +
                "status=" + status +
                ", entityId=" + entityId +
                ", entityType=" + entityType +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
