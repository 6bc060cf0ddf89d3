package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the one-time code was sent and how many seconds it stays valid.
 */
public class ObjectOTP {
    @Expose
    @SerializedName("cellPhone")
    private String cellPhone;
    @Expose
    @SerializedName("otpExpire")
    private String otpExpire;

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getOtpExpire() {
        return otpExpire;
    }

    public void setOtpExpire(String otpExpire) {
        this.otpExpire = otpExpire;
    }
}
