/*
 * Carries a username, old and new passwords and an OTP. It does not extend BaseRequest, so only
 * these four fields are sent. Each field has @Expose but no @SerializedName, so the JSON keys are
 * the field names, for example passnew.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;

public class UserPassRequest {

    @Expose
    private String otp;

    @Expose
    private String passnew;

    @Expose
    private String passold;

    @Expose
    private String username;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPassnew() {
        return passnew;
    }

    public void setPassnew(String passnew) {
        this.passnew = passnew;
    }

    public String getPassold() {
        return passold;
    }

    public void setPassold(String passold) {
        this.passold = passold;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
