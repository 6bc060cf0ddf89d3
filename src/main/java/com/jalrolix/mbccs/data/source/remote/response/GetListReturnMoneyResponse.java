package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ItemReturnMoney;

import java.util.List;

/**
 * The money-return items a list found, or the ones a create, approve or reject changed.
 */
public class GetListReturnMoneyResponse {
    @Expose
    @SerializedName("lstReturnMoney")
    private List<ItemReturnMoney> returnMoneyList;

    public List<ItemReturnMoney> getReturnMoneyList() {
        return returnMoneyList;
    }

    public void setReturnMoneyList(List<ItemReturnMoney> returnMoneyList) {
        this.returnMoneyList = returnMoneyList;
    }
}
