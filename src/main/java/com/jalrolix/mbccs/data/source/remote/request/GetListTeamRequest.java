/*
 * Holds province, district and precinct codes that filter a team list; the fields are public, so
 * callers can set them without going through the setters.
 */
package com.jalrolix.mbccs.data.source.remote.request;

public class GetListTeamRequest extends BaseRequest {

    /**
     * A null code is left out of the JSON under Gson's default settings.
     */
    public String districtCode;
    public String precinctCode;
    public String provinceCode;

    public String getDistrictCode() {
        return districtCode;
    }

    public String getPrecinctCode() {
        return precinctCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setPrecinctCode(String precinctCode) {
        this.precinctCode = precinctCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
