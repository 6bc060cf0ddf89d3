/*
 * Pairs the view and presenter interfaces for the most-cared channel screen: the view adds error,
 * warning and list callbacks to LoadingView, while the presenter adds nothing beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMoreCareLocal;

import java.util.List;

public interface ChannelAreMostCaredContract {

    interface ChannelAreMostCaredView
            extends LoadingView<ChannelAreMostCaredPresenter> {

        void showError(String error);

        void showWarning(String warning);

        /**
         * Receives the fetched list; the activity treats an empty list as its error state.
         */
        void showCares(List<ChannelMoreCareLocal> channelMoreCareLocals);

    }

    interface ChannelAreMostCaredPresenter extends Subscribable {

    }
}
