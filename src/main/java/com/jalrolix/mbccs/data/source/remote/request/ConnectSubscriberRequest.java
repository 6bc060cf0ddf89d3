/*
 * Collects everything sent to connect a subscriber into one JSON body. That body holds four nested
 * model objects, each serialized as a JSON object under its key, plus codes and ids for the
 * selling side. Every field is a boxed type or an object reference, so an unset one stays null.
 * Setters keep the reference they are given without copying it, so changing a Customer or
 * Subscriber after setting it changes what is sent. The getters and setters add no checks.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.ContractBank;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;

/**
 * Connects a new subscriber: the customer, the subscriber with its SIM and stock, the contract
 * and its bank data, and who connects it (staff, shop, owner of the stock sold).
 */
public class ConnectSubscriberRequest extends BaseRequest {
    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("subscriber")
    private Subscriber subscriber;
    @Expose
    @SerializedName("contract")
    private Contract contract;
    @Expose
    @SerializedName("contractBank")
    private ContractBank contractBank;
    /**
     * Staff and shop are sent as code strings here, while the owner of the sold stock is sent as
     * the ownerId and ownerType pair.
     */
    @Expose
    @SerializedName("staffCode")
    private String staffCode;
    @Expose
    @SerializedName("shopCode")
    private String shopCode;
    @Expose
    @SerializedName("subType")
    private String subType;
    /**
     * Declared as Integer here, whereas CreateExpCmdRequest types its owner types as Long, so
     * values cannot move between the two without conversion.
     */
    @Expose
    @SerializedName("ownerType")
    private Integer ownerType;
    @Expose
    @SerializedName("ownerId")
    private Long ownerId;
    @Expose
    @SerializedName("channelTypeId")
    private Long channelTypeId;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public ContractBank getContractBank() {
        return contractBank;
    }

    public void setContractBank(ContractBank contractBank) {
        this.contractBank = contractBank;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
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

    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getChannelTypeId() {
        return channelTypeId;
    }

    public void setChannelTypeId(Long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }
}
