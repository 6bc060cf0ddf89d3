/*
 * Holds one Gson-mapped transaction row with one getter and setter per field and no logic. It does
 * not implement Serializable, so it cannot be stored whole as a Serializable extra.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sale transaction whose money a return ticket covers.
 */
public class ItemReturnMoneyDetail {
    @Expose
    @SerializedName("transCode")
    private String transCode;
    /**
     * A boxed Double is null when the answer has no amount, so code that sums amounts must check
     * for null before unboxing.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("creator")
    private String creator;
    /**
     * createDate and status arrive as text and are stored without parsing.
     */
    @Expose
    @SerializedName("createDate")
    private String createDate;
    @Expose
    @SerializedName("status")
    private String status;

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
