/*
 * Gson request for a shop list looked up by shop id and shopLevel.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetListTTKDRequest extends BaseRequest {
  /**
   * Both are primitive longs, so unset values are sent as 0 rather than left out.
   */
  @SerializedName("shopId")
  @Expose
  private long shopId;
  @SerializedName("shopLevel")
  @Expose
  private long shopLevel;

  public long getShopId() {
    return shopId;
  }

  public long getShopLevel() {
    return shopLevel;
  }

  public void setShopId(long shopId) {
    this.shopId = shopId;
  }

  public void setShopLevel(long shopLevel) {
    this.shopLevel = shopLevel;
  }
}
