/*
 * Pairs a subscriber type code with a display name, filled from JSON by Gson and shown by its name
 * wherever it is turned into text.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subscriber type of a service.
 */
public class SubType implements Serializable {
    @Expose
    @SerializedName("subType")
    private String subType;
    @Expose
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        // Returns the name alone, or null if none was set. The code itself stays in subType.
        return name;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
