/*
 * An empty subclass; its replies map solely onto fields inherited from DataResponse.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelSurveyResponse extends DataResponse {
}
