package com.jalrolix.mbccs.widget.address;

import com.jalrolix.mbccs.data.model.Area;

/**
 * The address an address selector shows and edits: the chosen province, district and precinct
 * areas and the street address. Setting a code that differs from the current area's code starts a
 * new area holding only that code (the selector fills in its name; an empty code clears the level),
 * and clears the levels below a changed level. The item, area, data and selected getters all return the chosen area of that level.
 */
public class AddressProvider implements com.jalrolix.mbccs.widget.picker.AddressProvider {
    private Area province;
    private Area district;
    private Area precinct;
    private String address;

    public void setProvince(String provinceCode) {
        if (province == null || !same(province.getProvince(), provinceCode)) {
            setProvinceArea(codeArea(provinceCode, null, null));
        }
    }

    public void setDistrict(String districtCode) {
        if (district == null || !same(district.getDistrict(), districtCode)) {
            setDistrictArea(codeArea(code(province, 0), districtCode, null));
        }
    }

    public void setPrecinct(String precinctCode) {
        if (precinct == null || !same(precinct.getPrecinct(), precinctCode)) {
            setPrecinctArea(codeArea(code(province, 0), code(district, 1), precinctCode));
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /** Chooses the province; the district and precinct are cleared. */
    public void setProvinceArea(Area area) {
        province = area;
        district = null;
        precinct = null;
    }

    /** Chooses the district; the precinct is cleared. */
    public void setDistrictArea(Area area) {
        district = area;
        precinct = null;
    }

    public void setPrecinctArea(Area area) {
        precinct = area;
    }

    public Area getProvinceArea() {
        return province;
    }

    public Area getDistrictArea() {
        return district;
    }

    public Area getPrecinctArea() {
        return precinct;
    }

    public Area getProvinceItem() {
        return province;
    }

    public Area getDistrictItem() {
        return district;
    }

    public Area getPrecinctItem() {
        return precinct;
    }

    @Override
    public Area getProvinceData() {
        return province;
    }

    @Override
    public Area getDistrictData() {
        return district;
    }

    @Override
    public Area getPrecinctData() {
        return precinct;
    }

    public Area getSelectedProvince() {
        return province;
    }

    public Area getSelectedDistrict() {
        return district;
    }

    public Area getSelectedPrecinct() {
        return precinct;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static String code(Area area, int level) {
        if (area == null) {
            return null;
        }
        return level == 0 ? area.getProvince() : area.getDistrict();
    }

    private static Area codeArea(String provinceCode, String districtCode, String precinctCode) {
        String own = precinctCode != null ? precinctCode : districtCode != null ? districtCode : provinceCode;
        if (own == null || own.isEmpty()) {
            return null;
        }
        Area area = new Area();
        area.setProvince(provinceCode);
        area.setDistrict(districtCode);
        area.setPrecinct(precinctCode);
        return area;
    }
}
