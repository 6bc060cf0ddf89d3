/*
 * Holds one Serializable, Gson-mapped reason with plain accessors. toString returns the reason
 * name, so a list that shows items through toString displays the name.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reason the server lists for an operation type.
 */
public class Reason implements Serializable {
    /**
     * The id is text here, while RegType keeps its reasonId as a Long, so comparing the two needs
     * a conversion.
     */
    @Expose
    @SerializedName("reasonId")
    private String reasonId;
    @Expose
    @SerializedName("reasonCode")
    private String reasonCode;
    @Expose
    @SerializedName("reasonName")
    private String reasonName;

    @Override
    public String toString() {
        // Returns null when the answer has no reasonName.
        return reasonName;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
