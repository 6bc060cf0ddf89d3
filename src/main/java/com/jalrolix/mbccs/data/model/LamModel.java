/*
 * Holds one Gson-mapped station with plain accessors. toString returns the name, so a list that
 * shows items through toString, such as ArrayAdapter, displays the name directly.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A DSLAM station that serves a team's area; the pick list shows its name.
 */
public class LamModel {
    @Expose
    @SerializedName("dslamId")
    private Long dslamId;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        // Returns null when the answer has no name.
        return name;
    }

    public Long getDslamId() {
        return dslamId;
    }

    public void setDslamId(Long dslamId) {
        this.dslamId = dslamId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
