/*
 * Gson model of one response that bundles lists of channel types, shops, staff, account agents,
 * units, survey forms and managers with a manager flag. Every field carries @Expose, so a Gson
 * built to require that annotation still fills them all, and any list missing from the JSON stays
 * null. The fields have getters and no setters.
 */
package com.jalrolix.mbccs.screen.channelmanagement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ChannelItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;

import java.io.Serializable;
import java.util.List;

public class ChannelAllRecordModel implements Serializable {

  @Expose
  @SerializedName("lstChannelType")
  private List<ChannelTypeModel>  channelTypes;

  @Expose
  @SerializedName("lstShop")
  private List<ChannelShopModel>  shops;

  @Expose
  @SerializedName("lstStaff")
  private List<ChannelStaffModel> staffs;

  @Expose
  @SerializedName("lstChannelAccountAgent")
  private List<ChannelEntryItem> accountAgents;

  public List<ChannelEntryItem> getAccountAgents() {
    return accountAgents;
  }

  @Expose
  @SerializedName("lstChannelUnit")
  private List<ChannelUnitModel> units;

  public List<ChannelUnitModel> getUnits() {
    return units;
  }

  @Expose
  @SerializedName("lstChannelSurveyForm")
  private List<CompetitorItem> surveyForms;

  /**
   * Mapped from the JSON key isManager as an int, and getManager returns the raw value.
   */
  @Expose
  @SerializedName("isManager")
  private int manager;

  public List<ChannelTypeModel> getChannelTypes() {
    return channelTypes;
  }

  public List<ChannelShopModel> getShops() {
    return shops;
  }

  public List<ChannelStaffModel> getStaffs() {
    return staffs;
  }

  public List<CompetitorItem> getSurveyForms() {
    return surveyForms;
  }

  public int getManager() {
    return manager;
  }

  // The managers of a unit (WSTZ_getChannelAndManagerByUnit), for the report filter.
  @Expose
  @SerializedName("lstManager")
  private List<ChannelItem> managers;

  public List<ChannelItem> getManagers() {
    return managers;
  }

  /**
   * Prints the manager flag and every list except managers.
   */
  @Override
  public String toString() {
    return "ChannelAllRecordModel{" +
        "isManager=" + manager +
        ", lstChannelType=" + channelTypes +
        ", lstShop=" + shops +
        ", lstStaff=" + staffs +
        ", lstAccountAgent=" + accountAgents +
        ", lstSurveyForm=" + surveyForms +
        ", lstChannelUnit=" + units +
        '}';
  }
}
