/*
 * Request for the precincts within a province and district.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPrecinctRequest extends BaseRequest {
    /**
     * Despite their Id names, these String fields are sent under the keys districtCode and
     * provinceCode.
     */
    @SerializedName("districtCode")
    @Expose
    private String districtId;
    @SerializedName("provinceCode")
    @Expose
    private String provinceId;

    public String getDistrictId() {
        return districtId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
