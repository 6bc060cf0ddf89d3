/*
 * Gson model of a shop whose fields have getters and no setters. staffOwnerId and unitId lack
 * @Expose, so under a Gson that requires the annotation they stay 0. shopCode is public and starts
 * as an empty string.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelShopModel implements Serializable {
  @Expose
  @SerializedName("shopId")
  private long   shopId;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("phone")
  private String phone;
  @Expose
  @SerializedName("address")
  private String address;
  @Expose
  @SerializedName("channelTypeId")
  private long channelTypeId;

  @SerializedName("staffOwnerId")
  private long staffOwnerId;

  @SerializedName("unitId")
  private long unitId;

  @Expose
  @SerializedName("shopCode")
  public String shopCode = "";

  public String getShopCode() {
    return shopCode;
  }

  public long getShopId() {
    return shopId;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getAddress() {
    return address;
  }

  public long getChannelTypeId() {
    return channelTypeId;
  }

  public long getStaffOwnerId() {
    return staffOwnerId;
  }

  public long getUnitId() {
    return unitId;
  }

  /**
   * Leaves out shopCode, staffOwnerId and unitId.
   */
  @Override
  public String toString() {
    return "ChannelShopModel{" +
        "shopId=" + shopId +
        ", name='" + name + '\'' +
        ", phone='" + phone + '\'' +
        ", address='" + address + '\'' +
        ", channelTypeId=" + channelTypeId +
        '}';
  }
}
