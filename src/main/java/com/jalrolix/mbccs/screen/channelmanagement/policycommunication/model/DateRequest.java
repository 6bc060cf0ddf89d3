/*
 * Carries an optional start and end date as boxed Long values, with getters, setters and a
 * toString.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.model;

public class DateRequest {
    /**
     * Boxed Long allows null when no date is set, and toString then prints 'null' in quotes.
     */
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

    @Override
    public String toString() {
        return "DateRequest{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
