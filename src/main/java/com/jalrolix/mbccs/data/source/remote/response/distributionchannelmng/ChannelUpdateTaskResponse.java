/*
 * Adds nothing, so its reply exposes only DataResponse's inherited members.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelUpdateTaskResponse extends DataResponse {
}
