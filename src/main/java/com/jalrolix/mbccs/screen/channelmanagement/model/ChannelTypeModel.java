/*
 * Channel type with an id and a name, each with a getter and setter, so it can come from JSON or
 * be built by hand.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelTypeModel implements Serializable {

  @SerializedName("channelTypeId")
  long channelTypeId;

  @Expose
  @SerializedName("name")
  private String name;

  public long getChannelTypeId() {
    return channelTypeId;
  }

  public void setChannelTypeId(long channelTypeId) {
    this.channelTypeId = channelTypeId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "ChannelTypeModel{" +
        "channelTypeId=" + channelTypeId +
        ", name='" + name + '\'' +
        '}';
  }
}
