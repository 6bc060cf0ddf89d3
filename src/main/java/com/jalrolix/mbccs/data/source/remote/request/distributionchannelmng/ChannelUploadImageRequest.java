package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

/**
 * Uploads a channel photo for the entity it names.
 */
public class ChannelUploadImageRequest extends ChannelMngRequest {
}
