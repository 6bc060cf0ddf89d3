/*
 * An empty subclass whose replies populate only what DataResponse declares.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelUpdateSalePointsCareVTGResponse extends DataResponse {
}
