package com.jalrolix.mbccs.data.source.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the channel work types (WS_getChannelWorkType); only the base fields are sent.
 */
public class GetChannelWorkTypeRequest extends BaseRequest {
}
