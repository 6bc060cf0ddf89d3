/*
 * Holds filters for a channel-list lookup: a channel type, a staff id and two flags, isGetSelf and
 * isVTUnit, which have no accessors and are set directly as public fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

public class GetListChannelByOwnerTypeIdRequest extends BaseRequest {
    public Long channelTypeId;
    public Long staffId;
    public Long isGetSelf;
    public Long isVTUnit;

    /**
     * Unboxes channelTypeId, so it throws NullPointerException while the field is still null.
     */
    public long getChannelTypeId() {
        return channelTypeId;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setChannelTypeId(long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }
}
