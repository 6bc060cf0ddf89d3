/*
 * Holds the inputs for a position search: a GbocSearchPositionModel plus four text filters, each
 * null until its setter is called. Getters return the stored references as they are, with no
 * trimming or validation.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

public class DataSearch {
    private GbocSearchPositionModel searchPositionModel;
    /**
     * Kept as a String rather than a number, so leading zeros or a leading plus sign are preserved
     * as entered.
     */
    private String numberPhone;
    private String staffCode;
    private String staffName;
    private String stationCode;

    public GbocSearchPositionModel getSearchPositionModel() {
        return searchPositionModel;
    }

    public void setSearchPositionModel(GbocSearchPositionModel searchPositionModel) {
        this.searchPositionModel = searchPositionModel;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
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

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
