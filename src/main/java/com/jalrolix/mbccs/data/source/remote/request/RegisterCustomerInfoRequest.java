/*
 * Collects the data needed to register a customer against a subscriber line: a Customer object,
 * four image strings, a number and a serial, shop and staff codes, a subtype and a search id.
 * Every field carries @Expose and a @SerializedName equal to its Java name. A Java field can
 * therefore be renamed without changing its wire key, as long as the annotation stays. Gson writes
 * the nested Customer as a JSON object, using that class's own fields and annotations.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Customer;

public class RegisterCustomerInfoRequest extends BaseRequest {
    /**
     * The Customer is stored as given, so later edits to the same instance before serialization
     * end up in the request body.
     */
    @Expose
    @SerializedName("customer")
    private Customer customer;

    /**
     * The image fields are plain strings that this class neither encodes nor size-checks, so
     * callers must pass them in their final wire form.
     */
    @Expose
    @SerializedName("imgBackIdCard")
    private String imgBackIdCard;

    @Expose
    @SerializedName("imgFrontIdCard")
    private String imgFrontIdCard;

    @Expose
    @SerializedName("imgPortrait")
    private String imgPortrait;

    @Expose
    @SerializedName("imgSignCustomer")
    private String imgSignCustomer;

    @Expose
    @SerializedName("isdn")
    private String isdn;

    /**
     * This is a primitive int, so a search id that was never set is sent as 0, and 0 cannot be
     * used to mean absent.
     */
    @Expose
    @SerializedName("searchId")
    private int searchId;

    @Expose
    @SerializedName("serial")
    private String serial;

    @Expose
    @SerializedName("shopCode")
    private String shopCode;

    @Expose
    @SerializedName("staffCode")
    private String staffCode;

    @Expose
    @SerializedName("subType")
    private String subType;

    public Customer getCustomer() {
        return customer;
    }

    public String getImgBackIdCard() {
        return imgBackIdCard;
    }

    public String getImgFrontIdCard() {
        return imgFrontIdCard;
    }

    public String getImgPortrait() {
        return imgPortrait;
    }

    public String getImgSignCustomer() {
        return imgSignCustomer;
    }

    public String getIsdn() {
        return isdn;
    }

    public int getSearchId() {
        return searchId;
    }

    public String getSerial() {
        return serial;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getSubType() {
        return subType;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setImgBackIdCard(String imgBackIdCard) {
        this.imgBackIdCard = imgBackIdCard;
    }

    public void setImgFrontIdCard(String imgFrontIdCard) {
        this.imgFrontIdCard = imgFrontIdCard;
    }

    public void setImgPortrait(String imgPortrait) {
        this.imgPortrait = imgPortrait;
    }

    public void setImgSignCustomer(String imgSignCustomer) {
        this.imgSignCustomer = imgSignCustomer;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
