/*
 * Request body naming the source and target numbers, the amount and the PIN; Gson writes each
 * under its @SerializedName key along with the BaseRequest fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Transfer of AnyPay balance from the seller's number to another number, confirmed by the
 * seller's PIN.
 */
public class TransferAnyPayRequest extends BaseRequest {
    @Expose
    @SerializedName("fromIsdn")
    private String fromIsdn;
    @Expose
    @SerializedName("toIsdn")
    private String toIsdn;
    /**
     * Boxed Long with no range check here. Gson's defaults drop a null from the JSON, and zero or
     * negative values are sent as given.
     */
    @Expose
    @SerializedName("amount")
    private Long amount;
    @Expose
    @SerializedName("pin")
    private String pin;

    public String getFromIsdn() {
        return fromIsdn;
    }

    public void setFromIsdn(String fromIsdn) {
        this.fromIsdn = fromIsdn;
    }

    public String getToIsdn() {
        return toIsdn;
    }

    public void setToIsdn(String toIsdn) {
        this.toIsdn = toIsdn;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
