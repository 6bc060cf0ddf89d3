/*
 * Plain mutable pair of a channel code and a numeric id, with no checks on either.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

public class ChannelIdentity {
  private String code;
  private long   id;

  public String getCode() {
    return code;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public long getId() {
    return id;
  }
}
