/*
 * Adds one isdn string, read from the JSON key "isdn", to DataResponse's fields.
 */
package com.jalrolix.mbccs.data.source.remote.response;

public class GetIsdnFromSerialPukResponse extends DataResponse {
    private String isdn;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
