/*
 * Holds one value-added service for a subscriber number, mapped by Gson from the server's field
 * names. clone gives a shallow copy; all fields are strings or a boolean, so the copy shares
 * nothing that can change in place. Setting registered on a copy therefore leaves the original as
 * it was.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A value-added service offered to a subscriber number. registered marks whether the number has
 * it; the sale screens toggle it on copies made by clone.
 */
public class Vas implements Cloneable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("regSyntax")
    private String regSyntax;
    /**
     * Primitive, so a response without the registered key reads as false.
     */
    @Expose
    @SerializedName("registered")
    private boolean registered;

    /**
     * The covariant return type spares callers a cast.
     */
    @Override
    public Vas clone() {
        try {
            // Object.clone copies each field as it stands. The class implements Cloneable, so this
            // cannot throw here; the catch only turns the checked exception into an error.
            return (Vas) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegSyntax() {
        return regSyntax;
    }

    public void setRegSyntax(String regSyntax) {
        this.regSyntax = regSyntax;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
