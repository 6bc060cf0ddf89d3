package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Makes one invoice for the listed sale transactions of a shop's staff member.
 */
public class GetCreateInvoiceBillRequest extends BaseRequest {

    @Expose
    @SerializedName("shopId")
    public Integer mShopId;

    @Expose
    @SerializedName("staffId")
    public Long mStaffId;

    @Expose
    @SerializedName("lstSaleTransId")
    public List<Long> mListSaleTrans;
}
