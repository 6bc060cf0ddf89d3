/*
 * Bundles customer, subscriber and contract records with an approval value and a search id into
 * one reply. Unlike most responses here it does not extend DataResponse, so it carries no error
 * code or message of its own.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;

public class GetAllSubInfoResponse {

    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("subscriber")
    private Subscriber subscriber;
    @Expose
    @SerializedName("contract")
    private Contract contract;
    /**
     * Boxed, so it is null when the key is absent, unlike searchId.
     */
    @Expose
    @SerializedName("approvedCustomer")
    private Integer approvedCustomer;
    /**
     * Primitive, so a missing key leaves it at 0 and callers cannot tell absence from a real zero.
     */
    @Expose
    @SerializedName("searchId")
    private int searchId;

    /**
     * Gson uses this no-arg constructor when it creates the instance.
     */
    public GetAllSubInfoResponse() {
    }

    public Integer getApprovedCustomer() {
        return approvedCustomer;
    }

    public Contract getContract() {
        return contract;
    }

    public Customer getCustomer() {
        return customer;
    }

    public int getSearchId() {
        return searchId;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setApprovedCustomer(Integer approvedCustomer) {
        this.approvedCustomer = approvedCustomer;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
