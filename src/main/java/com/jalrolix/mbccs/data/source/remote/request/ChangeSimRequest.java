/*
 * Request body for a SIM change: the subscriber number, the replacement SIM serial, shop and staff
 * codes, and a subscriber type.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeSimRequest extends BaseRequest{
    @Expose
	/*
	 *  so thue bao can thay the sim
	 */
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("serial")
    @Expose
    //serial sim thay the
    private String serial;
    @Expose
    private String shopCode;
    @Expose
    private String staffCode;
    @SerializedName("subType")
    @Expose
    private String subType;

    public String getIsdn() {
        return isdn;
    }

    public String getSerial() {
        return serial;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getSubType() {
        return subType;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
