/*
 * Declares the two interfaces the channel information screen is built on: a view that shows a
 * loaded channel and switches its buy and care actions on or off, and a presenter that can be
 * subscribed.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

public class ChannelInfoContract {

    interface ChannelInfoView extends LoadingView<ChannelInfoPresenterApi> {
        void showChannelInfo(ChannelModel channelModel);

        void setBuyEnabled(boolean isEnabled);

        void setCareEnabled(boolean isEnabled);
    }

    interface ChannelInfoPresenterApi extends Subscribable {
    }
}
