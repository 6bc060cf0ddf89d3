/*
 * Carries OwnerCode entries from the lstOwnerCode key into ownerCodes; the field is null, not an
 * empty list, when the answer lacks that key.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.OwnerCode;

import java.util.List;

public class GetListOwneCodeReponse extends DataResponse {
    @Expose
    @SerializedName("lstOwnerCode")
    private List<OwnerCode> ownerCodes;

    public List<OwnerCode> getOwnerCodes() {
        return ownerCodes;
    }

    public void setOwnerCodes(List<OwnerCode> ownerCodes) {
        this.ownerCodes = ownerCodes;
    }
}
