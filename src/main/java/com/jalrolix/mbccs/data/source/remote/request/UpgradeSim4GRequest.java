/*
 * Plain holder for an ISDN, an OTP, a reason id, a SIM serial, a shop code and a staff code,
 * filled through the no-argument constructor and the setters.
 */
package com.jalrolix.mbccs.data.source.remote.request;

public class UpgradeSim4GRequest extends BaseRequest {
    private String isdn;
    private String otp;
    private String reasonId;
    private String serial;
    private String shopCode;
    private String staffCode;

    public UpgradeSim4GRequest() {
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }
}
