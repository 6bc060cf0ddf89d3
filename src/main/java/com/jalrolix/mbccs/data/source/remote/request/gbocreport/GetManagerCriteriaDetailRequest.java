/*
 * Mutable parameter bean for a manager criteria detail request; setters store values unchanged and
 * getters return them, so the request carries exactly what a caller sets.
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class GetManagerCriteriaDetailRequest extends BaseRequest {

    private String bccsUser;

    private String channelCode;

    /**
     * The annotation only silences an IDE inspection saying this field could be final; it changes
     * no runtime behavior, and setCountryCode still writes the field.
     */
    @SuppressWarnings("CanBeFinal")
    private String countryCode;

    private String districtCode;

    private String kpiCode;

    private String levelData;

    /**
     * The boxed fields start as null rather than 0, so a caller can leave paging or prdId unset;
     * unboxing a null getter result into an int or long throws NullPointerException.
     */
    private Integer pageLength;

    private Long prdId;

    /**
     * Unlike the other fields, this one is protected, so subclasses and same-package classes can
     * write it directly and bypass setProvinceCode.
     */
    protected String provinceCode;

    private Integer startRow;

    public String getBccsUser() {
        return bccsUser;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDistrictCode() {
        return districtCode;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public void setBccsUser(final String bccsUser) {
        this.bccsUser = bccsUser;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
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

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStartRow(final Integer startRow) {
        this.startRow = startRow;
    }
}
