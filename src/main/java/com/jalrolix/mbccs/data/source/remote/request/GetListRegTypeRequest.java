/*
 * Gson request body for the RegType list lookup, filtered by channel type, product, staff, subType
 * and telServiceId, with every field exposed.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetListRegTypeRequest extends BaseRequest {
    /**
     * Held as a String, so a numeric channel type id must be converted to text by the caller
     * before it is set.
     */
    @Expose
    @SerializedName("channelTypeId")
    private String channelTypeId;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    private String staffCode;
    @Expose
    @SerializedName("subType")
    private String subType;
    /**
     * A primitive int is always serialized, as 0 when never set, whereas unset String fields stay
     * null and are left out under Gson's default.
     */
    @Expose
    @SerializedName("telServiceId")
    private int telServiceId;

    public String getChannelTypeId() {
        return channelTypeId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getSubType() {
        return subType;
    }

    public int getTelServiceId() {
        return telServiceId;
    }

    public void setChannelTypeId(String channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTelServiceId(int telServiceId) {
        this.telServiceId = telServiceId;
    }
}
