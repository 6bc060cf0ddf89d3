package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model;

import java.io.Serializable;
import java.util.List;

/**
 * The report filter passed from the filter screen to the chart and detail screens: periodCode is
 * the unit id, periodName the survey form id, reportName the channel codes (comma separated),
 * reportType the SIM toolkit number, shopId the channel type id.
 */
public class ReportControlRequest implements Serializable {
    private String reportName;
    private String reportType;
    private DateRequest dateRange;
    private String periodCode;
    private String periodName;
    private List<StaffItem> staffs;
    private long shopId;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public DateRequest getDateRange() {
        return dateRange;
    }

    public void setDateRange(DateRequest dateRange) {
        this.dateRange = dateRange;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public List<StaffItem> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<StaffItem> staffs) {
        this.staffs = staffs;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
