/*
 * Carries the banks the server lists under lstBank, held in bankList; the Java name differs from
 * the key, so only the annotation ties them together.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.Bank;

import java.util.List;

public class GetBankInfoResponse extends DataResponse {
    @Expose
    @SerializedName("lstBank")
    private List<Bank> bankList;

    public List<Bank> getBankList() {
        return bankList;
    }

    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }
}
