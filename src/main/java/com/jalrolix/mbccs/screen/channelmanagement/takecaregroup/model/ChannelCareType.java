/*
 * Lists the kinds of channel care action the presenter can build and route; each constant carries
 * a string value identical to its own name.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.model;

public enum ChannelCareType {
    UPDATE_LOCATION("UPDATE_LOCATION"),
    UPDATE_IMAGE("UPDATE_IMAGE"),
    TAKE_CARE_CHANNEL("TAKE_CARE_CHANNEL"),
    POLICY_COMMUNICATION("POLICY_COMMUNICATION"),
    CHANNEL_SUGGESTIONS("CHANNEL_SUGGESTIONS"),
    SALES_CHANNEL("SALES_CHANNEL"),
    CHANNEL_BASIC_INFORMATION("CHANNEL_BASIC_INFORMATION"),
    COMPETITOR_INFORMATION("COMPETITOR_INFORMATION");

    private final String value;

    ChannelCareType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the stored value, which for every constant equals the constant name.
        return value;
    }
}
