/*
 * Holds the bank account details that Gson reads from and writes to JSON for a contract paid from
 * a bank. All values, including the contract date, are kept as strings.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The bank account a contract is paid from.
 */
public class ContractBank implements Serializable {
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("account")
    private String account;
    @Expose
    @SerializedName("accountName")
    private String accountName;
    @Expose
    @SerializedName("bankContractNo")
    private String bankContractNo;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankContractNo() {
        return bankContractNo;
    }

    public void setBankContractNo(String bankContractNo) {
        this.bankContractNo = bankContractNo;
    }

    /**
     * Although it is declared after the accessors, Gson finds this field like any other. It is
     * written through its setter and leaves the object only through serialization, since no method
     * here returns it.
     */
    @Expose
    @SerializedName("bankContractDate")
    private String bankContractDate;

    public void setBankContractDate(String bankContractDate) {
        this.bankContractDate = bankContractDate;
    }
}
