/*
 * Holds one Serializable, Gson-mapped SIM-change reason with plain accessors. toString returns its
 * name so that the pick list can show it.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reason offered for changing a subscriber's SIM; the pick list shows its name.
 */
public class ResonChangeSim implements Serializable {
    /**
     * The id is kept as text, as in Reason.
     */
    @Expose
    @SerializedName("reasonId")
    private String reasonId;
    @Expose
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        // Returns null when the answer has no name.
        return name;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
