/*
 * Holds one new task for the server: who it is for, the shop and channel, its type, name,
 * description and date range, and who created it. Each field is marked @Expose and has a JSON key
 * equal to its name. The common request fields come from BaseRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new task given to a staff member (WS_createTaskExtend); channelId carries the picked staff's id.
 */
public class CreateTaskExtendRequest extends BaseRequest {
    /**
     * A Long sent as a JSON number, while shopId beside it is a String and goes out quoted, as in
     * "shopId":"12". Changing either type changes the JSON the server receives.
     */
    @SerializedName("userId")
    @Expose
    private Long userId;
    @SerializedName("shopId")
    @Expose
    private String shopId;
    @SerializedName("channelCode")
    @Expose
    private String channelCode;
    @SerializedName("channelId")
    @Expose
    private Long channelId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("jobName")
    @Expose
    private String jobName;
    @SerializedName("jobDescription")
    @Expose
    private String jobDescription;
    /**
     * Dates travel as plain strings. Nothing here checks their format or that fromDate is not
     * after toDate, so the caller must build both in the form the service reads.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    /**
     * Records the creating shop and user by code, separate from the shop and user the task is for.
     */
    @SerializedName("shopCodeCreate")
    @Expose
    private String shopCodeCreate;
    @SerializedName("userCreate")
    @Expose
    private String userCreate;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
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

    public String getShopCodeCreate() {
        return shopCodeCreate;
    }

    public void setShopCodeCreate(String shopCodeCreate) {
        this.shopCodeCreate = shopCodeCreate;
    }

    public String getUserCreate() {
        return userCreate;
    }

    public void setUserCreate(String userCreate) {
        this.userCreate = userCreate;
    }
}
