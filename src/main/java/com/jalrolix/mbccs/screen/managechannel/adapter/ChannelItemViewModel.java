/*
 * Wraps one ChannelInfo so that an autocomplete row's layout can bind to it through getChannel.
 */
package com.jalrolix.mbccs.screen.managechannel.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.ChannelInfo;

public class ChannelItemViewModel {
    private ChannelInfo channel;
    private Context context;

    public ChannelItemViewModel(Context context, ChannelInfo channel) {
        this.channel = channel;
        this.context = context;
    }

    public ChannelInfo getChannel() {
        return channel;
    }
}
