/*
 * Holds a code and name pair that Gson reads from JSON. The code is a boxed Long, so a missing key
 * leaves it null rather than 0.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bill cycle: its code (the day it starts) and name.
 */
public class CurrBillCycle implements Serializable {
    @Expose
    @SerializedName("billCycleCode")
    private Long billCycleCode;
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Shows the name alone; the code is not part of the text.
     */
    @Override
    public String toString() {
        return name;
    }

    public Long getBillCycleCode() {
        return billCycleCode;
    }

    public void setBillCycleCode(Long billCycleCode) {
        this.billCycleCode = billCycleCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
