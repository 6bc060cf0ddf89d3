/*
 * Holds a distribution point owner's record as Gson maps it; the class is Serializable but not
 * Parcelable. Several ids sit beside a display name (idType with idTypeName, channelTypeId with
 * channelTypeName, btsId with btsName), and each setter changes only its own half, so a caller
 * changing an id must also set the matching name. Primitive long ids read 0 when their key is
 * missing, while the boxed staffId and shopId read null.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The owner of a distribution point (branch) as searched and created: identity, contact, shop,
 * channel kind, BTS and position, and the document photos.
 */
public class StaffSM implements Serializable {
    @Expose
    @SerializedName("staffId")
    private Long staffId;
    @Expose
    @SerializedName("staffCode")
    private String staffCode;
    @Expose
    @SerializedName("staffName")
    private String staffName;
    /**
     * A separate key from staffName; the class never derives one from the other, so each must be
     * filled on its own.
     */
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A long here, unlike the String staffOwnerId in StaffInfo, so a missing key reads 0.
     */
    @Expose
    @SerializedName("staffOwnerId")
    private long staffOwnerId;
    /**
     * Kept as text, so any leading zeros survive.
     */
    @Expose
    @SerializedName("idNo")
    private String idNo;
    @Expose
    @SerializedName("idType")
    private long idType;
    @Expose
    @SerializedName("idTypeName")
    private String idTypeName;
    /**
     * isdn and tel are separate keys and both are text; neither is checked or formatted here.
     */
    @Expose
    @SerializedName("isdn")
    private String isdn;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Boxed, so an unset shop reads null, unlike the primitive ids that default to 0.
     */
    @Expose
    @SerializedName("shopId")
    private Long shopId;
    /**
     * Primitive here, while StaffInfo holds channelTypeId as a boxed Long.
     */
    @Expose
    @SerializedName("channelTypeId")
    private long channelTypeId;
    @Expose
    @SerializedName("channelTypeName")
    private String channelTypeName;
    /**
     * 0 when the JSON has no btsId; btsName is only the text shown beside it.
     */
    @Expose
    @SerializedName("btsId")
    private long btsId;
    @Expose
    @SerializedName("btsName")
    private String btsName;
    /**
     * Position kept as strings; parse them before using them as numbers, and expect null when no
     * position was set.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    /**
     * Photos to attach; getImageSelectList returns this same list, so edits by a caller change
     * this record.
     */
    @Expose
    @SerializedName("imageSelectList")
    private List<ImageSelect> imageSelectList;

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStaffOwnerId() {
        return staffOwnerId;
    }

    public void setStaffOwnerId(long staffOwnerId) {
        this.staffOwnerId = staffOwnerId;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public long getIdType() {
        return idType;
    }

    public void setIdType(long idType) {
        this.idType = idType;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public long getChannelTypeId() {
        return channelTypeId;
    }

    public void setChannelTypeId(long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public String getChannelTypeName() {
        return channelTypeName;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
    }

    public long getBtsId() {
        return btsId;
    }

    public void setBtsId(long btsId) {
        this.btsId = btsId;
    }

    public String getBtsName() {
        return btsName;
    }

    public void setBtsName(String btsName) {
        this.btsName = btsName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<ImageSelect> getImageSelectList() {
        return imageSelectList;
    }

    public void setImageSelectList(List<ImageSelect> imageSelectList) {
        this.imageSelectList = imageSelectList;
    }
}
