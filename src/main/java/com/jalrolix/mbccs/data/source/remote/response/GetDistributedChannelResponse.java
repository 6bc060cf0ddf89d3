/*
 * Lists staff records and image entries for a distribution channel, on top of DataResponse's
 * status fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.StaffSM;

import java.util.List;

public class GetDistributedChannelResponse extends DataResponse {

  /**
   * Without SerializedName the JSON keys must be exactly "listStaff" and "lstImageBO"; either list
   * stays null if its key is absent.
   */
  @Expose
  private List<StaffSM> listStaff;
  @Expose
  private List<ImageSelect> lstImageBO;

  public GetDistributedChannelResponse() {
  }

  public List<StaffSM> getListStaff() {
    return listStaff;
  }

  public List<ImageSelect> getLstImageBO() {
    return lstImageBO;
  }

  public void setListStaff(List<StaffSM> listStaffSM) {
    listStaff = listStaffSM;
  }

  public void setLstImageBO(List<ImageSelect> imageBO) {
    this.lstImageBO = imageBO;
  }
}
