package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

/**
 * Answer to a channel proposal: the message the server returns for it (contentMessage, read
 * through DataResponse).
 */
public class RecommendationResponse extends DataResponse {
}
