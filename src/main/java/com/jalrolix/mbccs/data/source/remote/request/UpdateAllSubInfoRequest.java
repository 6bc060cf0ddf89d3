/*
 * Request body that bundles the contract, customer and subscriber models with four image strings,
 * a search id, a shop code and a subscription type. It sits on top of BaseRequest's shared fields.
 * Gson writes each field under the key named in its @SerializedName. Callers fill every field
 * through the plain setters before the request is sent.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;

public class UpdateAllSubInfoRequest extends BaseRequest {
    @SerializedName("contract")
    @Expose
    private Contract contract;

    @SerializedName("customer")
    @Expose
    private Customer customer;

    /**
     * The four image fields are plain strings passed through as given; nothing here encodes or
     * checks them, so the caller decides their content.
     */
    @SerializedName("imgBackIdCard")
    @Expose
    private String imgBackIdCard;

    @SerializedName("imgFrontIdCard")
    @Expose
    private String imgFrontIdCard;

    @SerializedName("imgPortrait")
    @Expose
    private String imgPortrait;

    @SerializedName("imgSignCustomer")
    @Expose
    private String imgSignCustomer;

    /**
     * searchId is a primitive int, so an unset value is still sent as 0. The String and model
     * fields stay null until set, and a default Gson leaves null fields out.
     */
    @SerializedName("searchId")
    @Expose
    private int searchId;

    @SerializedName("shopCode")
    @Expose
    private String shopCode;

    @SerializedName("subType")
    @Expose
    private String subType;

    @SerializedName("subscriber")
    @Expose
    private Subscriber subscriber;

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getImgBackIdCard() {
        return imgBackIdCard;
    }

    public void setImgBackIdCard(String imgBackIdCard) {
        this.imgBackIdCard = imgBackIdCard;
    }

    public String getImgFrontIdCard() {
        return imgFrontIdCard;
    }

    public void setImgFrontIdCard(String imgFrontIdCard) {
        this.imgFrontIdCard = imgFrontIdCard;
    }

    public String getImgPortrait() {
        return imgPortrait;
    }

    public void setImgPortrait(String imgPortrait) {
        this.imgPortrait = imgPortrait;
    }

    public String getImgSignCustomer() {
        return imgSignCustomer;
    }

    public void setImgSignCustomer(String imgSignCustomer) {
        this.imgSignCustomer = imgSignCustomer;
    }

    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
