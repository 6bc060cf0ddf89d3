/*
 * Declares nothing of its own; the reply maps onto DataResponse's inherited fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelUpdateListImageResponse extends DataResponse {
}
