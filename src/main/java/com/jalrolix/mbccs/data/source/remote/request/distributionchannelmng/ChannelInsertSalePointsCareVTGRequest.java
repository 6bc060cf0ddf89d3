/*
 * Has no members of its own and sends only the inherited entity and coordinate fields.
 */
package com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng;

public class ChannelInsertSalePointsCareVTGRequest extends ChannelMngRequest {
}
