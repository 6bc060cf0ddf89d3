package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks whether the subscriber number isdn still owes money, which blocks a SIM change.
 */
public class CheckDebitChangeSimRequest extends BaseRequest {
    @Expose
    @SerializedName("isdn")
    private String isdn;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
