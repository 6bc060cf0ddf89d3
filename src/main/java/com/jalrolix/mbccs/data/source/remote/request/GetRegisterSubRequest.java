/*
 * Request looking up registered subs by idNo, idType and isdn.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRegisterSubRequest extends BaseRequest {
  @SerializedName("idNo")
  @Expose
  private String idNo;
  /**
   * idType is a boxed Long, so leaving it unset drops it from the JSON under Gson's default
   * instead of sending 0.
   */
  @SerializedName("idType")
  @Expose
  private Long idType;
  @SerializedName("isdn")
  @Expose
  private String isdn;

  public String getIdNo() {
    return idNo;
  }

  public Long getIdType() {
    return idType;
  }

  public String getIsdn() {
    return isdn;
  }

  public void setIdNo(String idNo) {
    this.idNo = idNo;
  }

  public void setIdType(Long idType) {
    this.idType = idType;
  }

  public void setIsdn(String isdn) {
    this.isdn = isdn;
  }
}
