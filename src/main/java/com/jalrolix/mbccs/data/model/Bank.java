/*
 * Holds a bank code and name pair that Gson reads from JSON. The code identifies the bank, and the
 * name is the display text.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bank a contract can be paid from.
 */
public class Bank implements Serializable {
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Returns the raw name, which is null if the server sent none.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
