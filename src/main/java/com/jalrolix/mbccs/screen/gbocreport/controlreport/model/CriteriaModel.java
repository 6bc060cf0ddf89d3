/*
 * Holds one KPI row of the control report as read from JSON by Gson, plus two fields used only on
 * the device: a display name and a selection flag. Objects come either from Gson through the
 * no-argument constructor or from the two-argument constructor used by
 * ReportControlConstant.getCriterias. The KPI code can be read and written through two accessor
 * pairs, getCode/setCode and getKpiCode/setKpiCode, and the flag through isSelected/setSelected
 * and isIs_selected/setIs_selected; each pair reads or writes the same field. getPlan and
 * getPlanAcc return 0 in place of null, while every other numeric getter can return null.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CriteriaModel implements Serializable {

    @Expose
    @SerializedName("alarmLevel")
    private String alarmLevel;
    /**
     * Boxed, so it stays null when the JSON omits it; colorCriteria takes an int, so callers must
     * check for null before passing it.
     */
    @Expose
    @SerializedName("alarmLevelId")
    private Integer alarmLevelId;
    @Expose
    @SerializedName("channelCode")
    private String channelCode;
    @Expose
    @SerializedName("dataTime")
    private String dataTime;
    @Expose
    @SerializedName("districtCode")
    private String districtCode;
    @Expose
    @SerializedName("districtName")
    private String districtName;
    @Expose
    @SerializedName("inputLevel")
    private String inputLevel;
    @Expose
    @SerializedName("kpiName")
    private String kpiName;
    @Expose
    @SerializedName("mngName")
    private String mngName;
    /**
     * The Double fields stay null when the JSON leaves them out, and apart from plan and planAcc
     * their getters pass that null on to the caller.
     */
    @Expose
    @SerializedName("perComplete")
    private Double perComplete;
    @Expose
    @SerializedName("perCompleteAcc")
    private Double perCompleteAcc;
    @Expose
    @SerializedName("perGrowthMon")
    private Double perGrowthMon;
    @Expose
    @SerializedName("plan")
    private Double plan;
    @Expose
    @SerializedName("planAcc")
    private Double planAcc;
    @Expose
    @SerializedName("prdId")
    private String prdId;
    @Expose
    @SerializedName("provinceCode")
    private String provinceCode;
    @Expose
    @SerializedName("provinceName")
    private String provinceName;
    @Expose
    @SerializedName("staffCode")
    private String staffCode;
    @Expose
    @SerializedName("staffName")
    private String staffName;
    @Expose
    @SerializedName("valueAcc")
    private Double valueAcc;
    @Expose
    @SerializedName("valueAccLastMon")
    private Double valueAccLastMon;
    @Expose
    @SerializedName("valueDay")
    private Double valueDay;

    private String name;
    /**
     * This is the key that every switch in ReportControlConstant compares against; setCode and
     * setKpiCode both write it.
     */
    @Expose
    @SerializedName("kpiCode")
    private String kpiCode;
    @Expose
    @SerializedName("mngUserName")
    private String mngUserName;

    private boolean is_selected;

    public CriteriaModel() {

    }

    /**
     * The second argument is stored as kpiCode, not in a separate field, and the new criteria
     * starts selected.
     */
    public CriteriaModel(String name, String value) {
        this.name = name;
        this.kpiCode = value;
        is_selected = true;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public Integer getAlarmLevelId() {
        return alarmLevelId;
    }

    public void setAlarmLevelId(Integer alarmLevelId) {
        this.alarmLevelId = alarmLevelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Reads the same field as getKpiCode; imageCriteria uses this accessor while nameCriteria uses
     * getKpiCode.
     */
    public String getCode() {
        return kpiCode;
    }

    public void setCode(String code) {
        this.kpiCode = code;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getInputLevel() {
        return inputLevel;
    }

    public void setInputLevel(String inputLevel) {
        this.inputLevel = inputLevel;
    }

    public String getKpiCode() {
        return kpiCode;
    }

    public void setKpiCode(String kpiCode) {
        this.kpiCode = kpiCode;
    }

    public String getKpiName() {
        return kpiName;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    public String getMngName() {
        return mngName;
    }

    public void setMngName(String mngName) {
        this.mngName = mngName;
    }

    public String getMngUserName() {
        return mngUserName;
    }

    public void setMngUserName(String mngUserName) {
        this.mngUserName = mngUserName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPerComplete() {
        return perComplete;
    }

    public void setPerComplete(Double perComplete) {
        this.perComplete = perComplete;
    }

    public Double getPerCompleteAcc() {
        return perCompleteAcc;
    }

    public void setPerCompleteAcc(Double perCompleteAcc) {
        this.perCompleteAcc = perCompleteAcc;
    }

    public Double getPerGrowthMon() {
        return perGrowthMon;
    }

    public void setPerGrowthMon(Double perGrowthMon) {
        this.perGrowthMon = perGrowthMon;
    }

    public Double getPlan() {
        // The conditional mixes int 0 with Double, so its result is a double boxed back to Double;
        // plan is only unboxed when non-null, so null gives 0.0 and 1500.0 gives 1500.0.
        return plan == null ? 0 : plan;
    }

    public void setPlan(Double plan) {
        this.plan = plan;
    }

    public Double getPlanAcc() {
        // Same null-to-0.0 rule as getPlan, applied to the accumulated plan.
        return planAcc == null ? 0 : planAcc;
    }

    public void setPlanAcc(Double planAcc) {
        this.planAcc = planAcc;
    }

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public Double getValueAcc() {
        return valueAcc;
    }

    public void setValueAcc(Double valueAcc) {
        this.valueAcc = valueAcc;
    }

    public Double getValueAccLastMon() {
        return valueAccLastMon;
    }

    public void setValueAccLastMon(Double valueAccLastMon) {
        this.valueAccLastMon = valueAccLastMon;
    }

    public Double getValueDay() {
        return valueDay;
    }

    public void setValueDay(Double valueDay) {
        this.valueDay = valueDay;
    }

    public boolean isSelected() {
        return is_selected;
    }

    public void setSelected(boolean selected) {
        is_selected = selected;
    }

    /**
     * Reads the same flag as isSelected; both accessor pairs must be kept in step if the field
     * changes.
     */
    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
