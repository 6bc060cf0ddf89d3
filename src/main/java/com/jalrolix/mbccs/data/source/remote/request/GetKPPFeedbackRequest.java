/*
 * Gson request body carrying an owner code; the user name goes out through inherited BaseRequest
 * state, not through the field here.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetKPPFeedbackRequest extends BaseRequest {
  @SerializedName("ownerCode")
  @Expose
  private String ownerCode;
  @SerializedName("username")
  @Expose
  private transient String username; // BaseRequest sends "username"; a second key would stop Gson

  public String getOwnerCode() {
    return ownerCode;
  }

  public String getUsername() {
    return username;
  }

  public void setOwnerCode(String ownerCode) {
    this.ownerCode = ownerCode;
  }

  /**
   * Stores the copy that getUsername reads and forwards the same value to setUserName, since only
   * that inherited value is serialized.
   */
  public void setUsername(String username) {
    this.username = username;
    setUserName(username);
  }
}
