/*
 * Declares the presenter and view roles for the screen of channels without an updated image: the
 * view shows loading, messages and the channel list, and starts a location request when asked.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotImage;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateImageLocal;

import java.util.List;

public interface ChannelNotUpdateContract {

    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {

        void requestLocation();

        void showMessage(String message);

        void showChannels(List<ChannelUpdateImageLocal> channels);
    }
}
