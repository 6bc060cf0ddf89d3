package com.jalrolix.mbccs.data.source.remote.request;

/**
 * Asks whether the signed-in user (BaseRequest's "username") manages retail channels.
 */
public class IsKPPManagerRequest extends BaseRequest {
}
