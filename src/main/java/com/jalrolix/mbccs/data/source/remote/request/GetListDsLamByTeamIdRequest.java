package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the DSLAM stations of a team; the team is a shop, so it is named by its shop id. The field
 * is public because the caller assigns it directly.
 */
public class GetListDsLamByTeamIdRequest extends BaseRequest {
    @Expose
    @SerializedName("shopId")
    public long shopId;
}
