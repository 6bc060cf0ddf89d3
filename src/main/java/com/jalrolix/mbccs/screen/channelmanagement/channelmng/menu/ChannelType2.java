/*
 * Channel menu types, each with a label that toString returns. Most labels equal the constant
 * name, but LEAST_BUY_CHANNEL's label is LEAST_PURCHASE_CHANNEL, so its name() and toString()
 * differ.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng.menu;

public enum ChannelType2 {

    CHANNEL_CARE("CHANNEL_CARE"),
    UPDATE_LOCATION_CHANNEL("UPDATE_LOCATION_CHANNEL"),
    UPDATE_IMAGE_CHANNEL("UPDATE_IMAGE_CHANNEL"),
    LEAST_CARE_CHANNEL("LEAST_CARE_CHANNEL"),
    MOST_CARE_CHANNEL("MOST_CARE_CHANNEL"),
    /**
     * toString returns LEAST_PURCHASE_CHANNEL, while name() and valueOf use LEAST_BUY_CHANNEL.
     */
    LEAST_BUY_CHANNEL("LEAST_PURCHASE_CHANNEL"),
    REPORT_INFOR("REPORT_INFOR"),
      MOST_BUY_CHANNEL("MOST_BUY_CHANNEL");

    private final String label;

    ChannelType2(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
