package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks for the kinds of distribution channel.
 */
public class GetListChannelTypeRequest extends BaseRequest {
}
