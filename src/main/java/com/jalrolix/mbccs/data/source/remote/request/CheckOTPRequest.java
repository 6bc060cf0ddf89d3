/*
 * Request body sending a subscriber number and the OTP to check, with JSON keys equal to the field
 * names.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckOTPRequest extends BaseRequest {
    @Expose
    @SerializedName("isdn")
    private String isdn;
    @Expose
    @SerializedName("otp")
    private String otp;

    public String getIsdn() {
        return isdn;
    }

    public String getOtp() {
        return otp;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
