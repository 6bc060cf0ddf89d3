package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a VAS registration: the service code and whether to register (true) or cancel it.
 */
public class RegisterVasInfo {
    @Expose
    @SerializedName("vasCode")
    private String vasCode;
    @Expose
    @SerializedName("register")
    private boolean register;

    public RegisterVasInfo(String vasCode, boolean register) {
        this.vasCode = vasCode;
        this.register = register;
    }

    public String getVasCode() {
        return vasCode;
    }

    public void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }
}
