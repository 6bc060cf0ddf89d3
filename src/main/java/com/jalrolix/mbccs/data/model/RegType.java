/*
 * Holds one Serializable, Gson-mapped registration type with plain accessors. toString returns the
 * name, so a list that shows items through toString displays it.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A registration type: its code, name and the reason it is registered under.
 */
public class RegType implements Serializable {
    /**
     * The JSON key "type" holds the registration type's code.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A boxed Long, so it is null when the answer has no reasonId; Reason keeps its own id as
     * text.
     */
    @Expose
    @SerializedName("reasonId")
    private Long reasonId;

    @Override
    public String toString() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }
}
