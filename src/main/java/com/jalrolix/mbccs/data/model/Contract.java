/*
 * Carries one contract record that Gson reads from and writes to the customer service JSON, with
 * each field bound to its @SerializedName key. Dates, codes and status all stay as the strings the
 * server sends, and nothing here parses or checks them. The record can move between components
 * through Java serialization, or as a Parcelable whose parcel holds only the object's JSON text.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subscription contract as the customer services read and send it.
 */
public class Contract implements Parcelable, Serializable {
    /**
     * The id is boxed, so a contract can carry no id. Gson leaves it null when the key is absent,
     * and unboxing it then throws NullPointerException.
     */
    @Expose
    @SerializedName("contractId")
    private Long contractId;
    @Expose
    @SerializedName("contractNo")
    private String contractNo;
    @Expose
    @SerializedName("isdn")
    private String isdn;
    /**
     * Kept as one string exactly as received; nothing here splits it into separate service types.
     */
    @Expose
    @SerializedName("serviceTypes")
    private String serviceTypes;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    /**
     * All the date fields here (dateCreate, signDate, effectDate and endDatetime) are plain
     * strings in whatever format the server sends. Comparing them as strings puts them in date
     * order only if that format starts with the year.
     */
    @Expose
    @SerializedName("dateCreate")
    private String dateCreate;
    @Expose
    @SerializedName("signDate")
    private String signDate;
    @Expose
    @SerializedName("effectDate")
    private String effectDate;
    @Expose
    @SerializedName("endDatetime")
    private String endDatetime;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("payer")
    private String payer;
    /**
     * The codes payAreaCode, payMethodCode, printMethodCode and contractTypeCode are sent back
     * exactly as stored. Nothing here checks them against a domain list.
     */
    @Expose
    @SerializedName("payAreaCode")
    private String payAreaCode;
    @Expose
    @SerializedName("payMethodCode")
    private String payMethodCode;
    @Expose
    @SerializedName("printMethodCode")
    private String printMethodCode;
    /**
     * Stored as text rather than a number, so the value keeps exactly the characters the server
     * sent, for example a leading zero in 05.
     */
    @Expose
    @SerializedName("billCycleFrom")
    private String billCycleFrom;
    @Expose
    @SerializedName("noticeCharge")
    private String noticeCharge;
    @Expose
    @SerializedName("contractTypeCode")
    private String contractTypeCode;
    /**
     * This free-text address sits beside the province, district and precinct codes. The two are
     * set separately, and nothing here keeps them in step.
     */
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("precinct")
    private String precinct;

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(String serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getPayAreaCode() {
        return payAreaCode;
    }

    public void setPayAreaCode(String payAreaCode) {
        this.payAreaCode = payAreaCode;
    }

    public String getPayMethodCode() {
        return payMethodCode;
    }

    public void setPayMethodCode(String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }

    public String getPrintMethodCode() {
        return printMethodCode;
    }

    public void setPrintMethodCode(String printMethodCode) {
        this.printMethodCode = printMethodCode;
    }

    public String getBillCycleFrom() {
        return billCycleFrom;
    }

    public void setBillCycleFrom(String billCycleFrom) {
        this.billCycleFrom = billCycleFrom;
    }

    public String getNoticeCharge() {
        return noticeCharge;
    }

    public void setNoticeCharge(String noticeCharge) {
        this.noticeCharge = noticeCharge;
    }

    public String getContractTypeCode() {
        return contractTypeCode;
    }

    public void setContractTypeCode(String contractTypeCode) {
        this.contractTypeCode = contractTypeCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Default Gson writes every non-transient field regardless of @Expose and omits nulls.
        // After createFromParcel, an unset field is null again and an unset Long id stays null.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Parcelable needs this public static field. It rebuilds a Contract by parsing the single
     * string, so reading and writing must each handle exactly one string.
     */
    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Contract.class);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };
}
