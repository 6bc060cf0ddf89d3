/*
 * Carries SubType entries from the lstSubType key into subTypeList; the Java name differs from the
 * key, so renaming the field is harmless but editing the annotation is not.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.data.model.SubType;

import java.util.List;

public class GetListSubTypeResponse extends DataResponse {
    @Expose
    @SerializedName("lstSubType")
    private List<SubType> subTypeList;

    public List<SubType> getSubTypeList() {
        return subTypeList;
    }

    public void setSubTypeList(List<SubType> subTypeList) {
        this.subTypeList = subTypeList;
    }
}
