/*
 * Selects domain entries by type and sub-type, both strings under same-named JSON keys, on top of
 * BaseRequest's common fields.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the domain entries of one type (and sub-type).
 */
public class GetApDomainByTypeRequest extends BaseRequest {
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Left null when unset; with Gson's defaults a null field is left out of the JSON.
     */
    @Expose
    @SerializedName("subType")
    private String subType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
