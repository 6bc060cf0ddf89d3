/*
 * Request body carrying a domain code and an OTP. Unlike most sibling requests, its fields have
 * only @SerializedName and no @Expose.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class AuthenticationOtpRequest extends BaseRequest {

    @SerializedName("domainCode")
    private String domainCode;
    @SerializedName("otp")
    private String otp;

    public String getDomainCode() {
        return domainCode;
    }

    public String getOtp() {
        return otp;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
