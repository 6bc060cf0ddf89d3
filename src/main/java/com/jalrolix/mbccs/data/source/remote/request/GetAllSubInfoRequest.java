/*
 * Gathers the search keys for a subscriber lookup, the subscriber and service type that narrow it,
 * and three identity-card images. All are strings under matching JSON keys.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Looks up a subscriber with its customer and contract, by number or by identity document.
 */
public class GetAllSubInfoRequest extends BaseRequest {
    /**
     * Either isdn or the idNo and idType pair identifies the subscriber. Nothing here makes the
     * caller set one of them or stops both being set, so the choice rests with the calling code.
     */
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
    @SerializedName("subType")
    private String subType;
    @Expose
    @SerializedName("serviceType")
    private String serviceType;
    /**
     * The three images are plain strings sent inside the JSON body as given. This class does no
     * encoding or size check, so whatever form the caller puts in reaches the server unchanged.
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

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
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
