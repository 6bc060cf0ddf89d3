/*
 * Serializable value holder with one field per value and a plain getter and setter for each, and
 * no other logic. Every setter only stores its argument and every getter only returns the stored
 * field. The numbers are boxed Double, so any of them can be null until set, and callers have to
 * check for null before unboxing or doing arithmetic.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

import java.io.Serializable;

/**
 * The accessor names keep the field's lower-case first letter after get or set (getfVal2gAcc,
 * setpGrowLastMon, not getFVal2gAcc), so any code that finds these members by name must use that
 * exact spelling.
 */
public class SubRegVTGInfo implements Serializable {
    /**
     * The seven String fields are labels and identifiers, carried as given; none of them is parsed
     * or checked against the others.
     */
    private String objCode;
    private String prdId;
    private String serviceCode;
    private String provinceCode;
    private String provinceName;
    private String districtCode;
    private String districtName;
    /**
     * The values with a 2g, 3g or 4g suffix and the ones without a suffix are stored separately,
     * so setting a suffixed value leaves the unsuffixed one unchanged and nothing keeps them
     * consistent.
     */
    private Double fVal2gAcc;
    private Double fVal2gDeltaMon;
    private Double fVal3gAcc;
    private Double fVal3gDeltaMon;
    private Double fVal4gAcc;
    private Double fVal4gDeltaMon;
    private Double fValAcc;
    private Double fValDeltaMon;
    /**
     * The capacity maximums are not compared with any other field here, so a value above its
     * maximum is stored as it is.
     */
    private Double capacity2GMax;
    private Double capacity3GMax;
    private Double capacity4GMax;
    /**
     * The pGrow values are stored exactly as given, with no rounding or range check.
     */
    private Double pGrow2gLastMon;
    private Double pGrow3gLastMon;
    private Double pGrow4gLastMon;
    private Double pGrowLastMon;

    public Double getCapacity2GMax() {
        return capacity2GMax;
    }

    public Double getCapacity3GMax() {
        return capacity3GMax;
    }

    public Double getCapacity4GMax() {
        return capacity4GMax;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getObjCode() {
        return objCode;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public Double getfVal2gAcc() {
        return fVal2gAcc;
    }

    public Double getfVal2gDeltaMon() {
        return fVal2gDeltaMon;
    }

    public Double getfVal3gAcc() {
        return fVal3gAcc;
    }

    public Double getfVal3gDeltaMon() {
        return fVal3gDeltaMon;
    }

    public Double getfVal4gAcc() {
        return fVal4gAcc;
    }

    public Double getfVal4gDeltaMon() {
        return fVal4gDeltaMon;
    }

    public Double getfValAcc() {
        return fValAcc;
    }

    public Double getfValDeltaMon() {
        return fValDeltaMon;
    }

    public Double getpGrow2gLastMon() {
        return pGrow2gLastMon;
    }

    public Double getpGrow3gLastMon() {
        return pGrow3gLastMon;
    }

    public Double getpGrow4gLastMon() {
        return pGrow4gLastMon;
    }

    public Double getpGrowLastMon() {
        return pGrowLastMon;
    }

    /**
     * Setters accept null and never validate, so a null stays stored until something overwrites
     * it.
     */
    public void setCapacity2GMax(Double capacity2GMax) {
        this.capacity2GMax = capacity2GMax;
    }

    public void setCapacity3GMax(Double capacity3GMax) {
        this.capacity3GMax = capacity3GMax;
    }

    public void setCapacity4GMax(Double capacity4GMax) {
        this.capacity4GMax = capacity4GMax;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setObjCode(String objCode) {
        this.objCode = objCode;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setfVal2gAcc(Double fVal2gAcc) {
        this.fVal2gAcc = fVal2gAcc;
    }

    public void setfVal2gDeltaMon(Double fVal2gDeltaMon) {
        this.fVal2gDeltaMon = fVal2gDeltaMon;
    }

    public void setfVal3gAcc(Double fVal3gAcc) {
        this.fVal3gAcc = fVal3gAcc;
    }

    public void setfVal3gDeltaMon(Double fVal3gDeltaMon) {
        this.fVal3gDeltaMon = fVal3gDeltaMon;
    }

    public void setfVal4gAcc(Double fVal4gAcc) {
        this.fVal4gAcc = fVal4gAcc;
    }

    public void setfVal4gDeltaMon(Double fVal4gDeltaMon) {
        this.fVal4gDeltaMon = fVal4gDeltaMon;
    }

    public void setfValAcc(Double fValAcc) {
        this.fValAcc = fValAcc;
    }

    public void setfValDeltaMon(Double fValDeltaMon) {
        this.fValDeltaMon = fValDeltaMon;
    }

    public void setpGrow2gLastMon(Double pGrow2gLastMon) {
        this.pGrow2gLastMon = pGrow2gLastMon;
    }

    public void setpGrow3gLastMon(Double pGrow3gLastMon) {
        this.pGrow3gLastMon = pGrow3gLastMon;
    }

    public void setpGrow4gLastMon(Double pGrow4gLastMon) {
        this.pGrow4gLastMon = pGrow4gLastMon;
    }

    public void setpGrowLastMon(Double pGrowLastMon) {
        this.pGrowLastMon = pGrowLastMon;
    }
}
