/*
 * Gson fills the error code, the message and the nested OTP object from the answer. The class
 * holds no logic, so callers must read errorCode before relying on the nested object.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to an OTP request or OTP unlock: errorCode "0" on success, with the OTP details.
 */
public class OTPinfo {
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * Mapped from the JSON key "object", and null when that key is absent.
     */
    @Expose
    @SerializedName("object")
    private ObjectOTP objectOTP;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ObjectOTP getObjectOTP() {
        return objectOTP;
    }

    public void setObjectOTP(ObjectOTP objectOTP) {
        this.objectOTP = objectOTP;
    }
}
