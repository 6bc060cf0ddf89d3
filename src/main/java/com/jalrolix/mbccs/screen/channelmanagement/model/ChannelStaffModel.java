/*
 * Gson model of a staff member whose fields have getters and no setters. staffOwnerId and unitId
 * lack @Expose, so a Gson that requires the annotation leaves them at 0. staffCode is public and
 * starts as an empty string.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelStaffModel implements Serializable {
  @Expose
  @SerializedName("staffId")
  private long   staffId;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("tel")
  private String tel;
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
  @SerializedName("staffCode")
  public String staffCode = "";

  public String getStaffCode() {
    return staffCode;
  }

  public long getStaffId() {
    return staffId;
  }

  public String getName() {
    return name;
  }

  public String getTel() {
    return tel;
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
   * Leaves out staffCode, staffOwnerId and unitId.
   */
  @Override
  public String toString() {
    return "ChannelStaffModel{" +
        "staffId=" + staffId +
        ", name='" + name + '\'' +
        ", tel='" + tel + '\'' +
        ", address='" + address + '\'' +
        ", channelTypeId=" + channelTypeId +
        '}';
  }
}
