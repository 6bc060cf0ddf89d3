package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer to WS_updateChannelInfo: the envelope alone tells success or failure.
 */
public class UpdateChannelInfoResponse extends DataResponse {
}
