/*
 * Result type for the sale points care insert call; adds no fields beyond DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelInsertSalePointsCareVTGResponse extends DataResponse {
}
