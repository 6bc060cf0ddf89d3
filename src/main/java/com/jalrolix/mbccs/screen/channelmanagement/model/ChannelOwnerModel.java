/*
 * Gson model of a channel owner with name, id, entity type and unit id, each with a getter and
 * setter. ownerCode and channelId have no Gson annotations and only setters, so they are filled by
 * code rather than by JSON.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelOwnerModel {

  @Expose
  @SerializedName("ownerName")
  private String ownerName;

  @Expose
  @SerializedName("ownerId")
  private long ownerId;

  @Expose
  @SerializedName("entityType")
  private long entityType;

  @SerializedName("unitId")
  private long unitId;

  public String getOwnerName() {
    return ownerName;
  }

  public void setOwnerId(long ownerId) {
    this.ownerId = ownerId;
  }

  public void setOwnerName(String ownerName) {
    this.ownerName = ownerName;
  }

  public long getOwnerId() {
    return ownerId;
  }

  public void setEntityType(long entityType) {
    this.entityType = entityType;
  }

  public long getEntityType() {
    return entityType;
  }

  public void setUnitId(long unitId) {
    this.unitId = unitId;
  }

  public long getUnitId() {
    return unitId;
  }

  // The owner's code and channel, kept by the channel sync.
  private String ownerCode;
  private long channelId;

  public void setOwnerCode(String ownerCode) {
    this.ownerCode = ownerCode;
  }

  public void setChannelId(long channelId) {
    this.channelId = channelId;
  }
}
