/*
 * Holds the values of one distributed-channel creation call as a plain mutable bean: callers fill
 * it through the setters and the getters hand back exactly what was stored, with no checks,
 * defaults or conversion in between. None of the fields carry Gson annotations, so which ones
 * reach the JSON depends on how the Gson instance is set up. Only username is marked transient,
 * and Gson's default exclusion rules skip transient fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Every field starts null, the Long ids included, and stays null until its setter runs; with
 * Gson's default settings a null field is left out of the JSON rather than written as null.
 */
public class CreateDistributedChannelRequest extends BaseRequest {
    private String address;
    private Long btsId;
    private Long channelTypeId;
    /**
     * Image names and path names are separate fields, so setting one never fills in its partner.
     */
    private String ctImageName;
    private String ctPathName;
    /**
     * Three id image names share the single idPathName below; each is set on its own and none is
     * derived from another.
     */
    private String idImageName;
    private String idImageName1;
    private String idImageName2;
    private String idNo;
    private String idPathName;
    private String idType;
    /**
     * Kept as a String, so the date format is whatever the caller supplies; nothing here parses or
     * checks it.
     */
    private String idUssueDate;
    private String isdn;
    private String issuePlace;
    /**
     * Latitude and longitude are text rather than numbers, so no range or format check happens
     * here and an empty string is sent as given.
     */
    private String latitude;
    private String longitude;
    /**
     * Ids are boxed Longs so an unset id can stay null instead of turning into 0.
     */
    private Long shopId;
    private String staffOwnType;
    private Long staffOwnerId;
    private String tel;
    // The base request already sends the user name under "username": this copy stays out of the JSON.
    private transient String username;

    public String getAddress() {
        return this.address;
    }

    public Long getBtsId() {
        return this.btsId;
    }

    public Long getChannelTypeId() {
        return this.channelTypeId;
    }

    public String getCtImageName() {
        return this.ctImageName;
    }

    public String getCtPathName() {
        return this.ctPathName;
    }

    public String getIdImageName() {
        return this.idImageName;
    }

    public String getIdImageName1() {
        return this.idImageName1;
    }

    public String getIdImageName2() {
        return this.idImageName2;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public String getIdPathName() {
        return this.idPathName;
    }

    public String getIdType() {
        return this.idType;
    }

    public String getIdUssueDate() {
        return this.idUssueDate;
    }

    public String getIsdn() {
        return this.isdn;
    }

    public String getIssuePlace() {
        return this.issuePlace;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getStaffOwnType() {
        return this.staffOwnType;
    }

    public Long getStaffOwnerId() {
        return this.staffOwnerId;
    }

    public String getTel() {
        return this.tel;
    }

    /**
     * Returns only what setUsername stored; nothing in this class copies the user name from the
     * base request into this field.
     */
    public String getUsername() {
        return this.username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBtsId(Long btsId) {
        this.btsId = btsId;
    }

    public void setChannelTypeId(Long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public void setCtImageName(String ctImageName) {
        this.ctImageName = ctImageName;
    }

    public void setCtPathName(String ctPathName) {
        this.ctPathName = ctPathName;
    }

    public void setIdImageName(String idImageName) {
        this.idImageName = idImageName;
    }

    public void setIdImageName1(String idImageName1) {
        this.idImageName1 = idImageName1;
    }

    public void setIdImageName2(String idImageName2) {
        this.idImageName2 = idImageName2;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdPathName(String idPathName) {
        this.idPathName = idPathName;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdUssueDate(String idUssueDate) {
        this.idUssueDate = idUssueDate;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setStaffOwnType(String staffOwnType) {
        this.staffOwnType = staffOwnType;
    }

    public void setStaffOwnerId(Long staffOwnerId) {
        this.staffOwnerId = staffOwnerId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Changes only this transient field, so under Gson's default rules the serialized request
     * looks the same whatever value is set here.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
