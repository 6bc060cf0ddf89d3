/*
 * Value object for a sale program, filled by Gson from the server or built by hand through its
 * three constructors.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sale program (price campaign) of a shop; id -1 stands for all programs.
 */
public class SaleProgram implements Serializable {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;

    public SaleProgram() {
    }

    /**
     * Leaves code null; the three-argument form below fills it after delegating here.
     */
    public SaleProgram(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SaleProgram(long id, String code, String name) {
        this(id, name);
        this.code = code;
    }

    @Override
    public String toString() {
        // Shows just the name, so any widget that renders items through toString shows the program
        // name, and null when name is unset.
        return name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
