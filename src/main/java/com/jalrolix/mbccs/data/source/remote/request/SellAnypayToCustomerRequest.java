/*
 * Has the same fields as the channel sale request, but for a sale to a customer. Here every field,
 * including isdn, is sent under an explicit @SerializedName key.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellAnypayToCustomerRequest extends BaseRequest {

    /**
     * amount and staffId are boxed Longs, so null means unset and stays distinct from 0. Unboxing
     * either getter's result into a long throws NullPointerException when the value is unset.
     */
    @Expose
    @SerializedName("amount")
    private Long amount;

    @Expose
    @SerializedName("isdn")
    private String isdn;

    @Expose
    @SerializedName("isdnVi")
    private String isdnVi;

    @Expose
    @SerializedName("payMethod")
    private String payMethod;

    @Expose
    @SerializedName("staffId")
    private Long staffId;

    public Long getAmount() {
        return amount;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getIsdnVi() {
        return isdnVi;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setIsdnVi(String isdnVi) {
        this.isdnVi = isdnVi;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }
}
