/*
 * Request body for changing the address of one line. The number and contract identify the
 * subscription; province, district, precinct and address give the new place; and the team, DSLAM
 * and BTS fields name what serves it. Gson turns each field into the JSON key in its
 * @SerializedName, alongside whatever BaseRequest adds. Nothing here validates or links the
 * fields; callers set them one by one before sending.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Moves a fixed line's installation to a new address, with the team, DSLAM station and BTS that
 * will serve it there.
 */
public class GetReceiverChangeAddressRequest extends BaseRequest {
    @Expose
    @SerializedName("isdn")
    private String isdn;
    /**
     * Boxed Long, like teamId and dslamId. Unset ids stay null, and Gson omits them under its
     * default settings rather than sending 0.
     */
    @Expose
    @SerializedName("contractId")
    private Long contractId;
    /**
     * The three area levels and the free-text address are independent strings, and the class does
     * not check that they belong together.
     */
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("precinct")
    private String precinct;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("teamId")
    private Long teamId;
    @Expose
    @SerializedName("dslamId")
    private Long dslamId;
    /**
     * Sent as a code string, while the team and DSLAM are numeric ids, so callers must pass the
     * BTS by its code rather than an id.
     */
    @Expose
    @SerializedName("btsCode")
    private String btsCode;
    /**
     * Text rather than a number, even though the key ends in Id; whatever string is set goes out
     * unchanged.
     */
    @Expose
    @SerializedName("reasonId")
    private String reasonId;
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("staffCode")
    private String staffCode;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Long getDslamId() {
        return dslamId;
    }

    public void setDslamId(Long dslamId) {
        this.dslamId = dslamId;
    }

    public String getBtsCode() {
        return btsCode;
    }

    public void setBtsCode(String btsCode) {
        this.btsCode = btsCode;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }
}
