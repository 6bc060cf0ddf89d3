/*
 * Describes a channel type as read from or written to JSON. No field carries @SerializedName, so
 * each exposed field uses its own Java name as its JSON key, and renaming a field changes that
 * key. Every field uses a boxed type, so a key missing from the JSON leaves the field null rather
 * than zero. Callers must null-check before unboxing.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;

public class ChannelType {
    @Expose
    private String name;

    @Expose
    private Integer status;

    /**
     * Compare ids with equals rather than ==, since == compares Long references and only matches
     * small cached values reliably.
     */
    @Expose
    private Long channelTypeId;

    @Expose
    private String isVtUnit;

    @Expose
    private String checkComm;

    @Expose
    private String prefixObjectCode;

    @Expose
    private String discountPolicyDefault;

    /**
     * This rate is a whole-number Long while debitDefault is a Double, so only debitDefault keeps
     * a fractional amount such as 12.5.
     */
    @Expose
    private Long rateDebit;

    @Expose
    private Double debitDefault;

    @Expose
    private Integer isPrivate;

    @Expose
    private String objectType;

    public Long getChannelTypeId() {
        return channelTypeId;
    }

    public String getCheckComm() {
        return checkComm;
    }

    public Double getDebitDefault() {
        return debitDefault;
    }

    public String getDiscountPolicyDefault() {
        return discountPolicyDefault;
    }

    public Integer getIsPrivate() {
        return isPrivate;
    }

    public String getIsVtUnit() {
        return isVtUnit;
    }

    public String getName() {
        return name;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPrefixObjectCode() {
        return prefixObjectCode;
    }

    public Long getRateDebit() {
        return rateDebit;
    }

    public Integer getStatus() {
        return status;
    }

    public void setChannelTypeId(Long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setCheckComm(String checkComm) {
        this.checkComm = checkComm;
    }

    public void setDebitDefault(Double debitDefault) {
        this.debitDefault = debitDefault;
    }

    public void setDiscountPolicyDefault(String discountPolicyDefault) {
        this.discountPolicyDefault = discountPolicyDefault;
    }

    public void setIsPrivate(Integer isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsVtUnit(String isVtUnit) {
        this.isVtUnit = isVtUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPrefixObjectCode(String prefixObjectCode) {
        this.prefixObjectCode = prefixObjectCode;
    }

    public void setRateDebit(Long rateDebit) {
        this.rateDebit = rateDebit;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
