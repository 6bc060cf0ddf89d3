/*
 * Sends a SIM's serial and its PUK as two strings under same-named JSON keys, over BaseRequest's
 * common fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Finds the number of a SIM from its serial (and PUK).
 */
public class GetIsdnFromSerialPukRequest extends BaseRequest {
    @Expose
    @SerializedName("serial")
    private String serial;
    /**
     * Held and sent as the string given; nothing here trims or checks it.
     */
    @Expose
    @SerializedName("puk")
    private String puk;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPuk() {
        return puk;
    }

    public void setPuk(String puk) {
        this.puk = puk;
    }
}
