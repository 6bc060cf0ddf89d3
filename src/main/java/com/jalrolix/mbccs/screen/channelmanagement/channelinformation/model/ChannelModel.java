/*
 * Channel record that adds to ChannelInfo an optional shop block, an optional staff block and a
 * numeric entity id and type, each set and read through plain accessors; toString prints only
 * these added fields, plus avatar, dob and cmnd, and none of the inherited ones.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model;

import com.jalrolix.mbccs.data.model.ChannelInfo;

public class ChannelModel extends ChannelInfo {

    /**
     * Both blocks stay null until their setters run, so readers must null-check each before use.
     */
    private ShopInfo shopInfo;
    private StaffInfo2 staffInfo;
    /**
     * Primitive, so an unset id reads as 0, not null.
     */
    private long entityId;
    private int entityType;

    private String avatar;
    private String dob;
    private String cmnd;

    public long getEntityId() {
        return entityId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setStaffInfo(StaffInfo2 staffInfo) {
        this.staffInfo = staffInfo;
    }

    public int getEntityType() {
        return entityType;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public StaffInfo2 getStaffInfo() {
        return staffInfo;
    }

    @Override
    public String toString() {
        return "ChannelModel{" +
                "shopInfo=" + shopInfo +
                ", staffInfo=" + staffInfo +
                ", entityId=" + entityId +
                ", entityType=" + entityType +
                ", avatar='" + avatar + '\'' +
                ", dob='" + dob + '\'' +
                ", cmnd='" + cmnd + '\'' +
                '}';
    }
}
