/*
 * Describes a staff member linked to a station as plain String fields, with getters and setters
 * and no validation.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model;

public class StationMapStaff {
    /**
     * Protected rather than private, so subclasses and classes in the same package can read and
     * write these fields directly without going through the setters.
     */
    protected String stationCode;
    protected String countryCode;
    protected String ttnsCode;
    protected String staffCode;
    protected String staffName;
    protected String email;
    /**
     * Held as a String, so formatting such as leading zeros survives unchanged.
     */
    protected String tell;

    /**
     * Leaves every field null; values arrive only through the setters or through direct field
     * access.
     */
    public StationMapStaff() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getTell() {
        return tell;
    }

    public String getTtnsCode() {
        return ttnsCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public void setTtnsCode(String ttnsCode) {
        this.ttnsCode = ttnsCode;
    }
}
