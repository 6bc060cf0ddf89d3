/*
 * Adds a subscriber number and a staff code to BaseRequest's fields. Neither field has @Expose, so
 * both are left out whenever the Gson instance is built to require that annotation.
 */
package com.jalrolix.mbccs.data.source.remote.request;

public class GetUpgradeSub4GRequest extends BaseRequest {
    private String isdn;
    private String staffCode;

    public String getIsdn() {
        return isdn;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }
}
