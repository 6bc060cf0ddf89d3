package com.jalrolix.mbccs.data.source.remote.response;

/**
 * Answer for the channel work types (WS_getChannelWorkType). The screens only wait for it to succeed and read none of its fields.
 */
public class GetChannelWorkTypeResponse {
}
