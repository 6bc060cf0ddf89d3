/*
 * Declares no fields; the upload reply maps onto DataResponse's members alone.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelUploadImageResponse extends DataResponse {
}
