/*
 * Serializable description of one channel menu row: its label, icon resource, ChannelType2,
 * notification type and an enabled flag. ChannelAdapter reads the text, icon, typeNotification and
 * isEnabled values to draw and show or hide the row. The channel code, name, phone, address and
 * take-care fields have no accessors here and are read only by toString.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng.menu;

import java.io.Serializable;

public class ChannelModel2 implements Serializable {

    private String text;

    /**
     * Drawable resource id, applied by ChannelAdapter with setBackgroundResource.
     */
    private int icon;

    private ChannelType2 type;

    /**
     * ChannelAdapter shows the row's badge only when this is 1.
     */
    private int typeNotification;

    /**
     * Defaults to true, so rows are visible unless setEnabled(false) is called.
     */
    private boolean enabled = true;

    private int codeChannel;

    private String nameChannel;

    private int phoneChannel;

    private String addressChannel;

    private int countTakeCare;

    /**
     * Leaves text and type null and typeNotification 0, so a row built this way has no badge.
     */
    public ChannelModel2() {
    }

    public ChannelModel2(String text, int icon, ChannelType2 type,int typeNotification) {
        this.text = text;
        this.icon = icon;
        this.type = type;
        this.typeNotification = typeNotification;
    }

    public int getTypeNotification() {
        return typeNotification;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public ChannelType2 getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "ChannelModel{" +
            "codeChannel=" + codeChannel +
            ", nameChannel='" + nameChannel + '\'' +
            ", phoneChannel=" + phoneChannel +
            ", addressChannel='" + addressChannel + '\'' +
            ", countTakeCare=" + countTakeCare +
            ", type=" + type +
            ", text='" + text + '\'' +
            ", icon=" + icon +
            ", typeNotification=" + typeNotification +
            ", isEnabled=" + enabled +
            '}';
    }
}
