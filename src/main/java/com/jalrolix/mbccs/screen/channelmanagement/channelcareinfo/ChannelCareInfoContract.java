/*
 * Declares the presenter and view roles for the channel care info screen: the presenter only
 * carries subscribe and unsubscribe, while View2 lists the callbacks the presenter uses to show
 * data, errors, button state and navigation.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelcareinfo;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.channelmngcare.ChannelmngCareContract;

public interface ChannelCareInfoContract {

    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<ChannelmngCareContract.Presenter> {

        void showChannelInfo(ChannelModel channelInfo);

        void setUpdateEnabled(boolean isEnabled);

        void showErrorMessage(String message);

        void openWorkList();
    }
}
