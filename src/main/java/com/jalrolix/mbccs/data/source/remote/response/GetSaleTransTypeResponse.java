/*
 * Holds sale transaction types from "lstSaleTransType" and derives a list of their descriptions on
 * demand.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SaleTransType;

import java.util.ArrayList;
import java.util.List;

public class GetSaleTransTypeResponse extends DataResponse {
  @SerializedName("lstSaleTransType")
  private List<SaleTransType> mSaleTransTypes;

  private List<String> mCodeList;

  public List<SaleTransType> getSaleTransTypes() {
    return mSaleTransTypes;
  }

  public void setSaleTransTypes(List<SaleTransType> mSaleTransTypes) {
    this.mSaleTransTypes = mSaleTransTypes;
  }

  public List<String> getCodeList() {
    // Built once and cached, so later setSaleTransTypes calls do not change the returned list; for
    // example, types with descriptions "Cash" and "Card" give ["Cash", "Card"].
    if (mCodeList == null){
      mCodeList = new ArrayList<>();
      for (SaleTransType type:mSaleTransTypes){
        mCodeList.add(type.description);
      }
    }
    return mCodeList;
  }

}
