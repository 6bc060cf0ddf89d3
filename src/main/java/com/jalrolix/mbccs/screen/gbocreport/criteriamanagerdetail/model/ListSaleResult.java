package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result row read by Gson. Each SerializedName string must match the JSON key exactly;
 * renaming the Java field alone keeps the mapping. Expose only matters if Gson is built to exclude
 * unannotated fields, and then every field here stays included.
 */
public class ListSaleResult {

	/**
	 * Both alarmLevel and alarmLevelId come straight from the JSON. Nothing here keeps the two
	 * consistent with each other.
	 */
	@SerializedName("alarmLevel")
	@Expose
	private String alarmLevel;
	/**
	 * Numeric fields are boxed (Integer, Double), so a key missing from the JSON leaves null
	 * rather than zero. Check for null before unboxing or doing arithmetic, or a
	 * NullPointerException follows.
	 */
	@SerializedName("alarmLevelId")
	@Expose
	private Integer alarmLevelId;
	@SerializedName("channelCode")
	@Expose
	private String channelCode;
	/**
	 * Kept as the raw JSON text. No date parsing or format check happens in this class.
	 */
	@SerializedName("dataTime")
	@Expose
	private String dataTime;
	@SerializedName("districtCode")
	@Expose
	private String districtCode;
	@SerializedName("districtName")
	@Expose
	private String districtName;
	@SerializedName("inputLevel")
	@Expose
	private String inputLevel;
	@SerializedName("kpiCode")
	@Expose
	private String kpiCode;
	@SerializedName("kpiName")
	@Expose
	private String kpiName;
	@SerializedName("mngName")
	@Expose
	private String mngName;
	@SerializedName("mngUserName")
	@Expose
	private String mngUserName;
	/**
	 * Decimal values as sent by the server. No rounding, scaling or range check is applied here,
	 * so callers format them themselves.
	 */
	@SerializedName("perComplete")
	@Expose
	private Double perComplete;
	@SerializedName("perCompleteAcc")
	@Expose
	private Double perCompleteAcc;
	@SerializedName("perGrowthMon")
	@Expose
	private Double perGrowthMon;
	@SerializedName("plan")
	@Expose
	private Double plan;
	@SerializedName("planAcc")
	@Expose
	private Double planAcc;
	/**
	 * Held as a String even though the name ends in Id, so no numeric conversion takes place.
	 */
	@SerializedName("prdId")
	@Expose
	private String prdId;
	@SerializedName("provinceCode")
	@Expose
	private String provinceCode;
	@SerializedName("provinceName")
	@Expose
	private String provinceName;
	@SerializedName("staffCode")
	@Expose
	private String staffCode;
	@SerializedName("staffName")
	@Expose
	private String staffName;
	/**
	 * valueAcc and valueAccLastMon are independent fields. Nothing here derives one from the other
	 * or from valueDay.
	 */
	@SerializedName("valueAcc")
	@Expose
	private Double valueAcc;
	@SerializedName("valueAccLastMon")
	@Expose
	private Double valueAccLastMon;
	@SerializedName("valueDay")
	@Expose
	private Double valueDay;

	/**
	 * 
	 * @return The alarmLevel
	 */
	public String getAlarmLevel() {
		return alarmLevel;
	}

	/**
	 * 
	 * @return The alarmLevelId
	 */
	public Integer getAlarmLevelId() {
		return alarmLevelId;
	}

	/**
	 * 
	 * @return The channelCode
	 */
	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * 
	 * @return The dataTime
	 */
	public String getDataTime() {
		return dataTime;
	}

	/**
	 * 
	 * @return The districtCode
	 */
	public String getDistrictCode() {
		return districtCode;
	}

	/**
	 * 
	 * @return The districtName
	 */
	public String getDistrictName() {
		return districtName;
	}

	/**
	 * 
	 * @return The inputLevel
	 */
	public String getInputLevel() {
		return inputLevel;
	}

	/**
	 * 
	 * @return The kpiCode
	 */
	public String getKpiCode() {
		return kpiCode;
	}

	/**
	 * 
	 * @return The kpiName
	 */
	public String getKpiName() {
		return kpiName;
	}

	/**
	 * 
	 * @return The mngName
	 */
	public String getMngName() {
		return mngName;
	}

	/**
	 * 
	 * @return The mngUserName
	 */
	public String getMngUserName() {
		return mngUserName;
	}

	/**
	 * 
	 * @return The perComplete
	 */
	public Double getPerComplete() {
		return perComplete;
	}

	/**
	 * 
	 * @return The perCompleteAcc
	 */
	public Double getPerCompleteAcc() {
		return perCompleteAcc;
	}

	/**
	 * 
	 * @return The perGrowthMon
	 */
	public Double getPerGrowthMon() {
		return perGrowthMon;
	}

	/**
	 * 
	 * @return The plan
	 */
	public Double getPlan() {
		return plan;
	}

	/**
	 * 
	 * @return The planAcc
	 */
	public Double getPlanAcc() {
		return planAcc;
	}

	/**
	 * 
	 * @return The prdId
	 */
	public String getPrdId() {
		return prdId;
	}

	/**
	 * 
	 * @return The provinceCode
	 */
	public String getProvinceCode() {
		return provinceCode;
	}

	/**
	 * 
	 * @return The provinceName
	 */
	public String getProvinceName() {
		return provinceName;
	}

	/**
	 * 
	 * @return The staffCode
	 */
	public String getStaffCode() {
		return staffCode;
	}

	/**
	 * 
	 * @return The staffName
	 */
	public String getStaffName() {
		return staffName;
	}

	/**
	 * 
	 * @return The valueAcc
	 */
	public Double getValueAcc() {
		return valueAcc;
	}

	/**
	 * 
	 * @return The valueAccLastMon
	 */
	public Double getValueAccLastMon() {
		return valueAccLastMon;
	}

	/**
	 * 
	 * @return The valueDay
	 */
	public Double getValueDay() {
		return valueDay;
	}

	/**
	 * 
	 * @param alarmLevel
	 *            The alarmLevel
	 */
	public void setAlarmLevel(String alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	/**
	 * 
	 * @param alarmLevelId
	 *            The alarmLevelId
	 */
	public void setAlarmLevelId(Integer alarmLevelId) {
		this.alarmLevelId = alarmLevelId;
	}

	/**
	 * 
	 * @param channelCode
	 *            The channelCode
	 */
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	/**
	 * 
	 * @param dataTime
	 *            The dataTime
	 */
	public void setDataTime(String dataTime) {
		this.dataTime = dataTime;
	}

	/**
	 * 
	 * @param districtCode
	 *            The districtCode
	 */
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	/**
	 * 
	 * @param districtName
	 *            The districtName
	 */
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	/**
	 * 
	 * @param inputLevel
	 *            The inputLevel
	 */
	public void setInputLevel(String inputLevel) {
		this.inputLevel = inputLevel;
	}

	/**
	 * 
	 * @param kpiCode
	 *            The kpiCode
	 */
	public void setKpiCode(String kpiCode) {
		this.kpiCode = kpiCode;
	}

	/**
	 * 
	 * @param kpiName
	 *            The kpiName
	 */
	public void setKpiName(String kpiName) {
		this.kpiName = kpiName;
	}

	/**
	 * 
	 * @param mngName
	 *            The mngName
	 */
	public void setMngName(String mngName) {
		this.mngName = mngName;
	}

	/**
	 * 
	 * @param mngUserName
	 *            The mngUserName
	 */
	public void setMngUserName(String mngUserName) {
		this.mngUserName = mngUserName;
	}

	/**
	 * 
	 * @param perComplete
	 *            The perComplete
	 */
	public void setPerComplete(Double perComplete) {
		this.perComplete = perComplete;
	}

	/**
	 * 
	 * @param perCompleteAcc
	 *            The perCompleteAcc
	 */
	public void setPerCompleteAcc(Double perCompleteAcc) {
		this.perCompleteAcc = perCompleteAcc;
	}

	/**
	 * 
	 * @param perGrowthMon
	 *            The perGrowthMon
	 */
	public void setPerGrowthMon(Double perGrowthMon) {
		this.perGrowthMon = perGrowthMon;
	}

	/**
	 * 
	 * @param plan
	 *            The plan
	 */
	public void setPlan(Double plan) {
		this.plan = plan;
	}

	/**
	 * 
	 * @param planAcc
	 *            The planAcc
	 */
	public void setPlanAcc(Double planAcc) {
		this.planAcc = planAcc;
	}

	/**
	 * 
	 * @param prdId
	 *            The prdId
	 */
	public void setPrdId(String prdId) {
		this.prdId = prdId;
	}

	/**
	 * 
	 * @param provinceCode
	 *            The provinceCode
	 */
	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	/**
	 * 
	 * @param provinceName
	 *            The provinceName
	 */
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * 
	 * @param staffCode
	 *            The staffCode
	 */
	public void setStaffCode(String staffCode) {
		this.staffCode = staffCode;
	}

	/**
	 * 
	 * @param staffName
	 *            The staffName
	 */
	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	/**
	 * 
	 * @param valueAcc
	 *            The valueAcc
	 */
	public void setValueAcc(Double valueAcc) {
		this.valueAcc = valueAcc;
	}

	/**
	 * 
	 * @param valueAccLastMon
	 *            The valueAccLastMon
	 */
	public void setValueAccLastMon(Double valueAccLastMon) {
		this.valueAccLastMon = valueAccLastMon;
	}

	/**
	 * 
	 * @param valueDay
	 *            The valueDay
	 */
	public void setValueDay(Double valueDay) {
		this.valueDay = valueDay;
	}

}
