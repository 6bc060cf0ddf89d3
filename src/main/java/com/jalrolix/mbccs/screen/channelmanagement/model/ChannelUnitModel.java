/*
 * Gson model of a unit with name, shop path, id and code, all exposed and read only through
 * getters.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelUnitModel {
  @Expose
  @SerializedName("unitName")
  private String unitName;
  @Expose
  @SerializedName("shopPath")
  private String shopPath;
  @Expose
  @SerializedName("unitId")
  private long   unitId;

  public String getShopPath() {
    return shopPath;
  }

  public String getUnitName() {
    return unitName;
  }

  public long getUnitId() {
    return unitId;
  }

  @Expose
  @SerializedName("unitCode")
  private String unitCode;

  public String getUnitCode() {
    return unitCode;
  }

  /**
   * Prints name, shop path and id, but not unitCode.
   */
  @Override
  public String toString() {
    return "UnitWorkingModelResponse{" +
        "unitName='" + unitName + '\'' +
        ", shopPath='" + shopPath + '\'' +
        ", unitId=" + unitId +
        '}';
  }
}
