package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer to WS_UpdateGPSBts: the envelope alone tells success or failure.
 */
public class UpdateBtsGpsResponse extends DataResponse {
}
