package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

/**
 * Whether the user manages staff: read through the inherited isShopManager.
 */
public class CheckStaffManagerResponse extends DataResponse {
}
