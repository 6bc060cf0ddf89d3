/*
 * Mutable Gson model of a unit with name, id, shop path and code; every field is exposed and has a
 * setter. unitCode can be set but has no getter, and toString prints only the name and id.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitWorkingResponse {

  @Expose
  @SerializedName("unitName")
  private String unitName;

  @Expose
  @SerializedName("unitId")
  private long   unitId;

  @Expose
  @SerializedName("shopPath")
  private String shopPath;

  public String getUnitName() {
    return unitName;
  }

  public void setUnitId(long unitId) {
    this.unitId = unitId;
  }

  public void setUnitName(String unitName) {
    this.unitName = unitName;
  }

  public long getUnitId() {
    return unitId;
  }

  /**
   * Filled from JSON or through setUnitCode, but never read by this class.
   */
  @Expose
  @SerializedName("unitCode")
  private String unitCode;

  public void setUnitCode(String unitCode) {
    this.unitCode = unitCode;
  }

  public void setShopPath(String shopPath) {
    this.shopPath = shopPath;
  }

  public String getShopPath() {
    return shopPath;
  }

  @Override
  public String toString() {
    return "UnitWorkingModelResponse{" +
        "unitName='" + unitName + '\'' +
        ", unitId=" + unitId +
        '}';
  }
}
