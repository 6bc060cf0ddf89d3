/*
 * Pairs a presenter with a view for the least-sales channel screen: the view receives a list of
 * channels or an error message, and gets loading calls through LoadingView.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastSaleLocal;

import java.util.List;

public interface ChannelBuyLeastContract {
    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {
        void showError(String error);

        void showChannels(List<ChannelLeastSaleLocal> channels);
    }
}
