/*
 * Defines the presenter and view roles for the care-history screen. The presenter adds nothing to
 * Subscribable, and the view gets separate callbacks for the first page and for later pages, plus
 * onEmpty.
 */
package com.jalrolix.mbccs.screen.channelmanagement.historycaremonth;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelHistoryCareMonthResponse;

public class ChannelHistoryCareMonthContract {
    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {
        void onFirstPageError(BaseException e);

        void onFirstPageLoaded(ChannelHistoryCareMonthResponse response);

        void onEmpty();

        void onLoadMoreError(BaseException e);

        void onMoreLoaded(ChannelHistoryCareMonthResponse response);
    }
}
