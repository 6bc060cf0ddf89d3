/*
 * Filters the tasks to update by shop, staff member, type, status and date range, with each field
 * a string under the JSON key of the same name.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filter of the user's tasks to update (WS_getInfoTaskForUpdate). Dates are yyyy-MM-dd'T'HH:mm:ss.
 */
public class GetInfoTaskForUpdateRequest extends BaseRequest {
    /**
     * Both ids are Strings here, so they go out quoted: staffId "55" is sent as "staffId":"55",
     * not as the number 55.
     */
    @SerializedName("shopId")
    @Expose
    private String shopId;
    @SerializedName("staffId")
    @Expose
    private String staffId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The date pattern is not checked here, so a string in another form is still sent as given.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("status")
    @Expose
    private String status;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
