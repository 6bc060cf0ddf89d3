/*
 * Reuses ChannelInvalidateAllRecordResponse as is, declaring no members of its own.
 */
package com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng;

public class GetChannelAndManagerByUnitResponse extends ChannelInvalidateAllRecordResponse {
}
