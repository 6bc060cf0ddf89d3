/*
 * Pairs the take-care channel presenter with its view. The presenter adds nothing to Subscribable,
 * while View2 adds the no-internet, error and channel-list callbacks to LoadingView.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmngcare;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;

import java.util.List;

public interface ChannelmngCareContract {

    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<ChannelmngCareContract.Presenter> {

        void showNoInternet();

        void showError(String message);

        /**
         * Receives the full list to show; an empty list is a valid result, not an error.
         */
        void showChannels(List<ChannelTakeCareLocal> channels);


    }
}
