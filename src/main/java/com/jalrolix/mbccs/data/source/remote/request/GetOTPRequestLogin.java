/*
 * Login OTP request body carrying one domain code.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOTPRequestLogin extends BaseRequest {
  /**
   * The JSON key comes from the annotation, so renaming the Java field leaves the wire name
   * unchanged.
   */
  @SerializedName("domainCode")
  @Expose
  private String doamainCode;

  public String getDoamainCode() {
    return doamainCode;
  }

  public void setDoamainCode(String doamainCode) {
    this.doamainCode = doamainCode;
  }
}
