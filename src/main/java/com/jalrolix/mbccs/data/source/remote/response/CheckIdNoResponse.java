/*
 * Result of an ID-number check: the contracts found under the "listContract" key and the matching
 * customer, plus the shared status fields from DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;

import java.util.List;

public class CheckIdNoResponse extends DataResponse {

    /**
     * Gson leaves this null, not an empty list, when the JSON lacks the key, so callers must check
     * before iterating.
     */
    @Expose
    @SerializedName("listContract")
    private List<Contract> contractList;
    @Expose
    @SerializedName("customer")
    private Customer customer;

    public List<Contract> getContractList() {
        return contractList;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setContractList(List<Contract> contractList) {
        this.contractList = contractList;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
