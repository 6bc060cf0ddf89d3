package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Searches a shop's sale transactions in a date range, by type and status (2: not yet invoiced).
 */
public class GetListSearchTransRequest extends BaseRequest {

    @Expose
    @SerializedName("shopId")
    public Long mShopId;

    @Expose
    @SerializedName("fromDate")
    public String mFromDate;

    @Expose
    @SerializedName("toDate")
    public String mToDate;

    @Expose
    @SerializedName("saleTransType")
    public Integer saleTransType;

    @Expose
    @SerializedName("saleTransStatus")
    public Integer saleTransStatus;

    @Expose
    @SerializedName("staffId")
    public Long staffId;
}
