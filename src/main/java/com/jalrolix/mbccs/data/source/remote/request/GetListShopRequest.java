/*
 * Names the parent shop by a boxed Long id, the only field added to BaseRequest, sent as a JSON
 * number under parentShopId.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the shops under a parent shop.
 */
public class GetListShopRequest extends BaseRequest {
    @Expose
    @SerializedName("parentShopId")
    private Long parentShopId;

    public Long getParentShopId() {
        return parentShopId;
    }

    public void setParentShopId(Long parentShopId) {
        this.parentShopId = parentShopId;
    }
}
