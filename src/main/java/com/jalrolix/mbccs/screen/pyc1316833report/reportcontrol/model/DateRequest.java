package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model;

import java.io.Serializable;

/**
 * The report's date range in epoch milliseconds; an unset bound stays null (read as 0 by the
 * time getters).
 */
public class DateRequest implements Serializable {
    private Long startDate;
    private Long endDate;

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public long getStartTime() {
        return startDate != null ? startDate : 0;
    }

    public long getEndTime() {
        return endDate != null ? endDate : 0;
    }
}
