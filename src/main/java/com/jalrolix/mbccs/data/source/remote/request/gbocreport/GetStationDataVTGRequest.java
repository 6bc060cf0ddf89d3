/*
 * Holds a country code, an object code and a prdId for a station data request, with plain
 * accessors and no validation.
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class GetStationDataVTGRequest extends BaseRequest {
    private String countryCode;
    private String objectCode;
    /**
     * As a primitive long, prdId defaults to 0 and can never be null, unlike the boxed Long prdId
     * in the criteria and sale results requests.
     */
    private long prdId;

    public String getCountryCode() {
        return countryCode;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public long getPrdId() {
        return prdId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setPrdId(long prdId) {
        this.prdId = prdId;
    }
}
