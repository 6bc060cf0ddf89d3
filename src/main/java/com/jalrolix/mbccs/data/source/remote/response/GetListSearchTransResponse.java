package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SaleTrans;

import java.util.ArrayList;
import java.util.List;

/**
 * The sale transactions found; empty, never null, when the answer has none.
 */
public class GetListSearchTransResponse extends DataResponse {

    @Expose
    @SerializedName("lstSaleTrans")
    public List<SaleTrans> mListSaleTrans = new ArrayList<>();
}
