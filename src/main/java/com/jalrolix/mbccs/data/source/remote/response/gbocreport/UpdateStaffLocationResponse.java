package com.jalrolix.mbccs.data.source.remote.response.gbocreport;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

/**
 * Answer to a staff location update: only the common result fields.
 */
public class UpdateStaffLocationResponse extends DataResponse {
}
