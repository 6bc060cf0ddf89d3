/*
 * Generic envelope read by Gson; each field maps to its own JSON key, and data is built as T only
 * when Gson is given the full parameterised type, otherwise it arrives as a generic map.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inner envelope: errorCode "0" means success and data holds the answer.
 */
public class BaseResponse<T> {
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * Stays null when the JSON has no data key, so check errorCode before reading it.
     */
    @Expose
    @SerializedName("data")
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
