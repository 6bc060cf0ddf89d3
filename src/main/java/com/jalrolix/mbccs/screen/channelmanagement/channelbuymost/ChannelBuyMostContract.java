/*
 * Links the screen's presenter, which adds nothing to Subscribable, with a view that shows an
 * error message or channels, plus loading calls.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuymost;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMostSaleLocal;

import java.util.List;

public interface ChannelBuyMostContract {
    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {
        void showError(String errorMessage);

        void showChannels(List<ChannelMostSaleLocal> channels);
    }
}
