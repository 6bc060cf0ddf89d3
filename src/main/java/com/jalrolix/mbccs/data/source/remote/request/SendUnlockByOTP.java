/*
 * Sends a domain code and a one-time password to request an unlock.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendUnlockByOTP extends BaseRequest {

    /**
     * The Java field is spelled doamainCode, but the annotation makes the JSON key domainCode. The
     * getter and setter keep the field's spelling.
     */
    @Expose
    @SerializedName("domainCode")
    private String doamainCode;

    @Expose
    @SerializedName("otp")
    private String OTP;

    public String getDoamainCode() {
        return doamainCode;
    }

    public String getOTP() {
        return OTP;
    }

    public void setDoamainCode(String doamainCode) {
        this.doamainCode = doamainCode;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }
}
