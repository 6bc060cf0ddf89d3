/*
 * Holds the parameters for a staff check request as a mutable bean: callers fill it through
 * setters and the getters read the same fields back, with no validation or derived values in
 * between.
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class CheckStaffManagerRequest extends BaseRequest {

    private String bccsUser;

    private String countryCode;

    private String kpiCode;

    private String levelData;

    /**
     * The boxed Integer and Long fields start as null, so an unset page length, start row or prdId
     * stays distinct from an explicit 0 until a setter is called.
     */
    private Integer pageLength;

    private Long prdId;

    private String staffId;

    /**
     * Start row and page length are stored exactly as given, and nothing here rejects negative
     * values or checks the two against each other.
     */
    private Integer startRow;

    public String getBccsUser() {
        return bccsUser;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getKpiCode() {
        return kpiCode;
    }

    public String getLevelData() {
        return levelData;
    }

    public Integer getPageLength() {
        return pageLength;
    }

    public Long getPrdId() {
        return prdId;
    }

    public String getStaffId() {
        return staffId;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public void setBccsUser(final String bccsUser) {
        this.bccsUser = bccsUser;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setKpiCode(final String kpiCode) {
        this.kpiCode = kpiCode;
    }

    public void setLevelData(final String levelData) {
        this.levelData = levelData;
    }

    public void setPageLength(final Integer pageLength) {
        this.pageLength = pageLength;
    }

    public void setPrdId(final Long prdId) {
        this.prdId = prdId;
    }

    public void setStaffId(final String staffId) {
        this.staffId = staffId;
    }

    public void setStartRow(final Integer startRow) {
        this.startRow = startRow;
    }
}
