/*
 * Payload of getStaffInfo: the whole "channelInfo" object is mapped onto one GbocStaffDetail, a
 * model from the staff-info screen package.
 */
package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.screen.gbocreport.staffinfo.model.GbocStaffDetail;

/**
 * A staff's details; the answer carries them as channelInfo.staffInfo.
 */
public class GetStaffInfoResponse extends DataResponse {
    /**
     * Field named staffDetail but bound to "channelInfo"; null when that object is absent.
     */
    @Expose
    @SerializedName("channelInfo")
    private GbocStaffDetail staffDetail;

    public GbocStaffDetail getStaffDetail() {
        return staffDetail;
    }

    public void setStaffDetail(GbocStaffDetail staffDetail) {
        this.staffDetail = staffDetail;
    }
}
