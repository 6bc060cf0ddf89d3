/*
 * Carries the channels found near a position as StaffSM entries from the listStaff key; the list
 * is null rather than empty when the answer omits that key.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.StaffSM;

import java.util.List;

/**
 * The distribution channels near the requested position, with their own positions.
 */
public class GetChannelByLocationResponse extends DataResponse {

    @Expose
    @SerializedName("listStaff")
    private List<StaffSM> listStaff;

    public List<StaffSM> getListStaff() {
        return listStaff;
    }

    public void setListStaff(List<StaffSM> listStaff) {
        this.listStaff = listStaff;
    }
}
