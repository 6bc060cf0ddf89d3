/*
 * Maps a district record both from JSON through Gson and to the ActiveAndroid table District, with
 * one column per field. The server's id and parentId keys become district_id and province_id, kept
 * apart from the row id that Model itself manages.
 */
package com.jalrolix.mbccs.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Table(name = "District")
public class District extends Model {
    @Expose
    @SerializedName("id")
    @Column(name = "district_id")
    private String districtId;

    @Expose
    @SerializedName("districtName")
    @Column(name = "name")
    private String name;

    /**
     * Holds the JSON parentId, stored as province_id, which links the district to its province.
     */
    @Expose
    @SerializedName("parentId")
    @Column(name = "province_id")
    private String provinceId;

    public String getDistrictId() {
        return districtId;
    }

    public String getName() {
        return name;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
