package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in staff member as getUserInfo returns it: the staff record, the shop the staff
 * belongs to and, for sales staff, the channel they sell for.
 */
public class UserInfo {
    @Expose
    @SerializedName("staffInfo")
    private StaffInfo staffInfo;
    @Expose
    @SerializedName("shop")
    private Shop shop;
    @Expose
    @SerializedName("channelInfo")
    private ChannelInfo channelInfo;

    public StaffInfo getStaffInfo() {
        return staffInfo;
    }

    public void setStaffInfo(StaffInfo staffInfo) {
        this.staffInfo = staffInfo;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }
}
