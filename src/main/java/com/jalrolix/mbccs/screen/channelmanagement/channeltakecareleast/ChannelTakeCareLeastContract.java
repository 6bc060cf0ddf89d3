/*
 * Declares the least-care list screen contract. The presenter needs only subscription hooks, and
 * the view adds loading, a message and showing a channel list.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastCareLocal;

import java.util.List;

public interface ChannelTakeCareLeastContract {
    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {
        void showMessage(String message);
        void showChannels(List<ChannelLeastCareLocal> channelLeastCares);
    }
}
