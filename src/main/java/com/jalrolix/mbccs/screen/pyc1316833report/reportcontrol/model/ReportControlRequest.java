/*
 * Carries the chosen report filter between screens as a Serializable bean whose fields have plain
 * getters and setters with no checks. The ids are held as strings, except channelTypeId.
 * DateRequest and StaffItem are also Serializable, so the whole filter can be placed in an Intent
 * or Bundle.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model;

import java.io.Serializable;
import java.util.List;

/**
 * The report filter passed from the filter screen to the chart and detail screens: unit is the
 * unit id, channelCodes the channel codes (comma separated), simToolKit the SIM toolkit number.
 */
public class ReportControlRequest implements Serializable {
    /**
     * One string holding the codes joined by commas, not a list.
     */
    private String channelCodes;
    private String simToolKit;
    /**
     * Stays null until it is set; callers check it before reading the times.
     */
    private DateRequest dateRange;
    private String unit;
    /**
     * Kept as a string even though CompetitorItem's id is a long, so it must be converted when set
     * or read.
     */
    private String surveyFormId;
    /**
     * The staff rows, whose selected flags record which ones were checked; the flags are
     * serialized together with the list.
     */
    private List<StaffItem> staffs;
    /**
     * A primitive, so an unset type reads as 0.
     */
    private long channelTypeId;

    public String getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(String channelCodes) {
        this.channelCodes = channelCodes;
    }

    public String getSimToolKit() {
        return simToolKit;
    }

    public void setSimToolKit(String simToolKit) {
        this.simToolKit = simToolKit;
    }

    public DateRequest getDateRange() {
        return dateRange;
    }

    public void setDateRange(DateRequest dateRange) {
        this.dateRange = dateRange;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSurveyFormId() {
        return surveyFormId;
    }

    public void setSurveyFormId(String surveyFormId) {
        this.surveyFormId = surveyFormId;
    }

    public List<StaffItem> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<StaffItem> staffs) {
        this.staffs = staffs;
    }

    public long getChannelTypeId() {
        return channelTypeId;
    }

    public void setChannelTypeId(long channelTypeId) {
        this.channelTypeId = channelTypeId;
    }
}
