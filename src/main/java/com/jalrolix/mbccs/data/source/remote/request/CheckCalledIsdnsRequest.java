/*
 * Request body pairing one subscriber number with a list of other numbers and a subscriber type.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckCalledIsdnsRequest extends BaseRequest{
    @Expose
    @SerializedName("isdn")
    private String isdn;
    /**
     * Gson writes the list as a JSON array of strings. A null list is left out by default, while
     * an empty list is sent as [].
     */
    @Expose
    @SerializedName("listIsdn")
    private List<String> listIsdn;
    @SerializedName("subType")
    @Expose
    private String subType;

    public String getIsdn() {
        return isdn;
    }

    public List<String> getListIsdn() {
        return listIsdn;
    }

    public String getSubType() {
        return subType;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setListIsdn(List<String> listIsdn) {
        this.listIsdn = listIsdn;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
