/*
 * Holds one station record keyed by btsId and btsCode. The record covers the name, validity dates,
 * three cell fields, address parts plus a combined address, coordinates, coverage details, audit
 * fields and counts. The class is Serializable and stores every value exactly as set, with no
 * parsing or checks. toString returns only btsCode, so anything that renders the object through
 * toString shows that code.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

import java.io.Serializable;

public class StationPos implements Serializable {
    /**
     * A primitive long, so it is 0 when never set, while the Long id fields below are null.
     */
    private long btsId;
    private String btsCode;
    private String btsName;
    /**
     * Dates are plain Strings. No format is enforced, and this class never compares fromDate with
     * toDate.
     */
    private String fromDate;
    private String toDate;
    private String config;
    /**
     * Three fixed fields rather than a collection; any that is not set stays null.
     */
    private String cell01;
    private String cell02;
    private String cell03;
    /**
     * The address parts and the combined address field are independent. Setting a part does not
     * update address, and setting address does not update the parts.
     */
    private String houseNumber;
    private String streetBlock;
    private String streetName;
    private String precinct;
    private String district;
    private String province;
    private String address;
    /**
     * Coordinates are text, so any numeric use needs parsing, and a malformed value only shows up
     * at that point. For example, Double.parseDouble("21.03") gives 21.03, while parsing "abc"
     * throws NumberFormatException.
     */
    private String lats;
    private String longs;
    /**
     * Kept as text like the coordinates, with no unit recorded alongside it.
     */
    private String high;
    private String coverType;
    private String note;
    /**
     * Boxed, so null means unset; this class defines no status values.
     */
    private Long status;
    /**
     * An audit pair: the creation date as text and the id of the staff member who created the
     * record. updateDate and updateStaffId follow the same pattern, and nothing here fills any of
     * them automatically.
     */
    private String createDate;
    private Long createStaffId;
    private String updateDate;
    private Long updateStaffId;
    private Long shopId;
    private String areaCode;
    private String company;
    private String administrative;
    private String industry;
    private String site;
    /**
     * Counts are boxed Longs, so an unknown count stays null rather than 0.
     */
    private Long numOfSub;
    private Long population;
    /**
     * A boxed Long here, unlike the primitive staffId in StaffPos. Compare values with equals, or
     * unbox them after a null check. == on two Long objects compares references, and it only
     * happens to work for values in the cached range -128 to 127.
     */
    private Long staffId;

    public String getAddress() {
        return address;
    }

    public String getAdministrative() {
        return administrative;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBtsCode() {
        return btsCode;
    }

    /**
     * Returns the primitive, so the result is never null.
     */
    public long getBtsId() {
        return btsId;
    }

    public String getBtsName() {
        return btsName;
    }

    public String getCell01() {
        return cell01;
    }

    public String getCell02() {
        return cell02;
    }

    public String getCell03() {
        return cell03;
    }

    public String getCompany() {
        return company;
    }

    public String getConfig() {
        return config;
    }

    public String getCoverType() {
        return coverType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Long getCreateStaffId() {
        return createStaffId;
    }

    public String getDistrict() {
        return district;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getHigh() {
        return high;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLats() {
        return lats;
    }

    public String getLongs() {
        return longs;
    }

    public String getNote() {
        return note;
    }

    public Long getNumOfSub() {
        return numOfSub;
    }

    public Long getPopulation() {
        return population;
    }

    public String getPrecinct() {
        return precinct;
    }

    public String getProvince() {
        return province;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getSite() {
        return site;
    }

    /**
     * May return null; unboxing the result into a long then throws NullPointerException.
     */
    public Long getStaffId() {
        return staffId;
    }

    public Long getStatus() {
        return status;
    }

    public String getStreetBlock() {
        return streetBlock;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public Long getUpdateStaffId() {
        return updateStaffId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdministrative(String administrative) {
        this.administrative = administrative;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBtsCode(String btsCode) {
        this.btsCode = btsCode;
    }

    public void setBtsId(long btsId) {
        this.btsId = btsId;
    }

    public void setBtsName(String btsName) {
        this.btsName = btsName;
    }

    public void setCell01(String cell01) {
        this.cell01 = cell01;
    }

    public void setCell02(String cell02) {
        this.cell02 = cell02;
    }

    public void setCell03(String cell03) {
        this.cell03 = cell03;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateStaffId(Long createStaffId) {
        this.createStaffId = createStaffId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLats(String lats) {
        this.lats = lats;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumOfSub(Long numOfSub) {
        this.numOfSub = numOfSub;
    }

    public void setPopulation(Long population) {
        this.population = population;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateStaffId(Long updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    /**
     * Uses string concatenation instead of returning btsCode directly. A null btsCode therefore
     * yields the text "null" rather than a null result, and a btsCode of "BTS001" returns
     * "BTS001".
     */
    @Override
    public String toString() {
        return "" + btsCode;
    }
}
