/*
 * Carries the ApDomainByType entries the server returns under lstApDomainByType; Gson fills the
 * list from that key, and the field stays null, not empty, when the key is missing.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.ApDomainByType;

import java.util.List;

public class GetApDomainByTypeResponse extends DataResponse {
    @Expose
    @SerializedName("lstApDomainByType")
    private List<ApDomainByType> apDomainByTypeList;

    public List<ApDomainByType> getApDomainByTypeList() {
        return apDomainByTypeList;
    }

    public void setApDomainByTypeList(List<ApDomainByType> apDomainByTypeList) {
        this.apDomainByTypeList = apDomainByTypeList;
    }
}
