/*
 * Holds one Serializable, Gson-mapped staff row with plain accessors. toString joins the code and
 * the name so that a pick list can show both.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A staff member that can own stock, as listed for a shop.
 */
public class OwnerCode implements Serializable {
    /**
     * Boxed, so it is null when the answer has no staffId.
     */
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("staffCode")
    private String staffCode;
    @Expose
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        // String concatenation prints "null" for a missing part, so code "S01" with no name gives
        // "S01 - null".
        return staffCode + " - " + name;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
