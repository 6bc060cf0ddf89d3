/*
 * Request body for a registration lookup. The number and identity document select the subscriber,
 * staffCode names the staff member making the check, and the finger and image fields carry the
 * biometric and document material as strings. Gson writes each field under its @SerializedName
 * key, next to the BaseRequest fields. Every field is a string and none is checked here, so
 * whoever fills the images and fingerprint decides how they are encoded.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Looks up the registration of a subscriber by number and identity document (with the
 * fingerprint and the document photos for the AI check).
 */
public class GetRegisterSubInfoRequest extends BaseRequest {
    @Expose
    @SerializedName("isdn")
    private String isdn;
    @Expose
    @SerializedName("idNo")
    private String idNo;
    @Expose
    @SerializedName("idType")
    private String idType;
    @Expose
    @SerializedName("staffCode")
    private String staffCode;
    /**
     * fingerCode and fingerPrint are separate keys, and each goes out only when set; a null one is
     * dropped under Gson's default settings.
     */
    @Expose
    @SerializedName("fingerCode")
    private String fingerCode;
    @Expose
    @SerializedName("fingerPrint")
    private String fingerPrint;
    /**
     * The three images are plain strings kept on the object, so a large encoded photo stays in
     * memory for as long as this request does.
     */
    @Expose
    @SerializedName("imgFrontIdCard")
    private String imgFrontIdCard;
    @Expose
    @SerializedName("imgBackIdCard")
    private String imgBackIdCard;
    @Expose
    @SerializedName("imgPortrait")
    private String imgPortrait;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getFingerCode() {
        return fingerCode;
    }

    public void setFingerCode(String fingerCode) {
        this.fingerCode = fingerCode;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public String getImgFrontIdCard() {
        return imgFrontIdCard;
    }

    public void setImgFrontIdCard(String imgFrontIdCard) {
        this.imgFrontIdCard = imgFrontIdCard;
    }

    public String getImgBackIdCard() {
        return imgBackIdCard;
    }

    public void setImgBackIdCard(String imgBackIdCard) {
        this.imgBackIdCard = imgBackIdCard;
    }

    public String getImgPortrait() {
        return imgPortrait;
    }

    public void setImgPortrait(String imgPortrait) {
        this.imgPortrait = imgPortrait;
    }
}
