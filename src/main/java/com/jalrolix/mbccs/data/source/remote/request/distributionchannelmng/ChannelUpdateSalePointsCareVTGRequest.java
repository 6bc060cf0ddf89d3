/*
 * Adds no members, so it sends exactly the fields of ChannelMngRequest.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

public class ChannelUpdateSalePointsCareVTGRequest extends ChannelMngRequest {

}
