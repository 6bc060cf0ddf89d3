/*
 * Describes one BTS site (its codes, names, location fields, cells, ownership, staff ids, status
 * and dates) as Gson maps it from JSON, and declares Parcelable and Cloneable. toGson turns the
 * whole object back into JSON, clone gives a field-by-field copy, and toString returns only the
 * site name, so anything that renders the object by its string shows that name. Text fields stay
 * null and numeric fields stay 0 when the JSON lacks their key.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bts implements Parcelable, Cloneable {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("administrative")
    @Expose
    private String administrative;
    @SerializedName("areaCode")
    @Expose
    private String areaCode;
    @SerializedName("btsCode")
    @Expose
    private String btsCode;
    /**
     * Ids, counts and status are primitive long, so a missing or null JSON value leaves 0, which
     * cannot be told apart from a real 0.
     */
    @SerializedName("btsId")
    @Expose
    private long btsId;
    @SerializedName("btsName")
    @Expose
    private String btsName;
    /**
     * Up to three cell values are held in the fixed fields cell01 to cell03 rather than in a list.
     */
    @SerializedName("cell01")
    @Expose
    private String cell01;
    @SerializedName("cell02")
    @Expose
    private String cell02;
    @SerializedName("cell03")
    @Expose
    private String cell03;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("config")
    @Expose
    private String config;
    @SerializedName("coverType")
    @Expose
    private String coverType;
    /**
     * createDate, fromDate, toDate and updateDate are plain strings rather than parsed dates, so
     * comparing or formatting them needs explicit parsing.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("createStaffId")
    @Expose
    private long createStaffId;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("high")
    @Expose
    private String high;
    /**
     * lats and longs are kept as strings exactly as received, so any numeric use must parse them
     * and cope with null or non-numeric text.
     */
    @SerializedName("lats")
    @Expose
    private String lats;
    @SerializedName("longs")
    @Expose
    private String longs;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("numOfSub")
    @Expose
    private long numOfSub;
    @SerializedName("population")
    @Expose
    private long population;
    @SerializedName("precinct")
    @Expose
    private String precinct;
    @SerializedName("province")
    @Expose
    private String province;
    @SerializedName("shopId")
    @Expose
    private long shopId;
    @SerializedName("site")
    @Expose
    private String site;
    @SerializedName("staffId")
    @Expose
    private long staffId;
    @SerializedName("status")
    @Expose
    private long status;
    @SerializedName("streetName")
    @Expose
    private String streetName;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;
    @SerializedName("updateStaffId")
    @Expose
    private long updateStaffId;

    /**
     * No-argument constructor; Gson builds instances through it before filling fields from JSON.
     */
    public Bts() {
    }

    protected Bts(Parcel in) {
    }

    /**
     * Relies on Object.clone, which copies each field into the new object. The long fields become
     * independent, and the String fields share references, which is harmless because strings are
     * immutable. So calling setBtsName on the copy, for example, leaves the original's name
     * unchanged.
     */
    @Override
    public Bts clone() throws CloneNotSupportedException {
        Bts item = null;
        try {
            item = (Bts) super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return item;
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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

    public long getCreateStaffId() {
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

    public String getLats() {
        return lats;
    }

    public String getLongs() {
        return longs;
    }

    public String getNote() {
        return note;
    }

    public long getNumOfSub() {
        return numOfSub;
    }

    public long getPopulation() {
        return population;
    }

    public String getPrecinct() {
        return precinct;
    }

    public String getProvince() {
        return province;
    }

    public long getShopId() {
        return shopId;
    }

    public String getSite() {
        return site;
    }

    public long getStaffId() {
        return staffId;
    }

    public long getStatus() {
        return status;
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

    public long getUpdateStaffId() {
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

    public void setCreateStaffId(long createStaffId) {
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

    public void setLats(String lats) {
        this.lats = lats;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumOfSub(long numOfSub) {
        this.numOfSub = numOfSub;
    }

    public void setPopulation(long population) {
        this.population = population;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public void setStatus(long status) {
        this.status = status;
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

    public void setUpdateStaffId(long updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    public String toGson() {
        return new Gson().toJson(this);
    }

    /**
     * Returns only btsName, so any view that displays the object through toString shows the site
     * name; it returns null when btsName was never set.
     */
    @Override
    public String toString() {
        return getBtsName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
