/*
 * Request body adding one field, isdn, which Gson names after the field because it has no
 * @SerializedName.
 */
package com.jalrolix.mbccs.data.source.remote.request;

public class AssignCompleteRequest extends BaseRequest {
    private String isdn;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
