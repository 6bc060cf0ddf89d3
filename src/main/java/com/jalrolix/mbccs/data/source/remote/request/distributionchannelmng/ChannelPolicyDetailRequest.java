package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

/**
 * Asks for one policy's detail for a channel (the entity and its position).
 */
public class ChannelPolicyDetailRequest extends ChannelMngRequest {
}
