package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks for the channel work types (WS_getChannelWorkType); only the base fields are sent.
 */
public class GetChannelWorkTypeRequest extends BaseRequest {
}
