/*
 * Carries one area row that Gson reads from server JSON. The three parent codes place the area in
 * the province, district and precinct chain. Because the class is Serializable, a chosen area can
 * be passed on whole.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An administrative area: its code and name, and the province / district / precinct codes it
 * belongs to (a province has only its province code).
 */
public class Area implements Serializable {
    @Expose
    @SerializedName("areaCode")
    private String areaCode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("precinct")
    private String precinct;

    /**
     * Shows only the name, so two areas with the same name in different provinces print alike. The
     * area code and parent codes are not part of the text.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPrecinct() {
        return precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }
}
