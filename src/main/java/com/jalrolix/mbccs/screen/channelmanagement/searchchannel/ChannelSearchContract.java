package com.jalrolix.mbccs.screen.channelmanagement.searchchannel;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;

import java.util.List;

/**
 * Contract between the channel search screen and its presenter: the view gets the channel types to
 * filter by and the channels found.
 */
public interface ChannelSearchContract {
    interface Presenter extends Subscribable {
    }

    interface View2 extends LoadingView<Presenter> {
        void showGroups(List<ChannelTypeModel> channelTypes);

        void showChannels(List<ChannelAllLocal> channels);
    }
}
