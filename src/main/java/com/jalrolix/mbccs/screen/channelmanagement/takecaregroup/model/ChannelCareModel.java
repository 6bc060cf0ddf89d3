/*
 * Holds one care action shown by the presenter: display text, a drawable resource id, the action
 * type used to route taps, and whether the action is enabled.
 */
package com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.model;

import java.io.Serializable;

public class ChannelCareModel implements Serializable {

    private String text;

    private int icon;

    private ChannelCareType type;

    /**
     * Defaults to true, so an item made with the no-argument constructor counts as enabled.
     */
    private boolean enabled = true;

    /**
     * Leaves text and type null and icon 0; no setters are shown, so only the four-argument
     * constructor fills these fields.
     */
    public ChannelCareModel() {
    }

    public ChannelCareModel(String text, int icon, ChannelCareType type, boolean enabled) {
        this.text = text;
        this.icon = icon;
        this.type = type;
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public ChannelCareType getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Output lists type first, and type prints its string value.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelCareModel{");
        sb.append("type=").append(type);
        sb.append(", text='").append(text).append('\'');
        sb.append(", icon=").append(icon);
        sb.append(", isEnabled=").append(enabled);
        sb.append('}');
        return sb.toString();
    }
}
