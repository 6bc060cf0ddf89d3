/*
 * Carries the current bill cycles the server lists under lstBillCycle as CurrBillCycle entries;
 * the field name billCycleList differs from the key, and only the annotation maps the two.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.CurrBillCycle;

import java.util.List;

public class GetCurrBillCycleResponse extends DataResponse {
    @Expose
    @SerializedName("lstBillCycle")
    private List<CurrBillCycle> billCycleList;

    public List<CurrBillCycle> getBillCycleList() {
        return billCycleList;
    }

    public void setBillCycleList(List<CurrBillCycle> billCycleList) {
        this.billCycleList = billCycleList;
    }
}
