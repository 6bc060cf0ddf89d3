/*
 * Declares no members; a reply to it carries only DataResponse's inherited fields.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

import com.jalrolix.mbccs.data.source.remote.response.DataResponse;

public class ChannelProcessUpdateLocationResponse extends DataResponse {

}
