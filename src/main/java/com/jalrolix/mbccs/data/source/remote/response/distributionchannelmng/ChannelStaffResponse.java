/*
 * Adds no members, so it exposes only what DataResponse itself declares.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelStaffResponse extends DataResponse {
}
