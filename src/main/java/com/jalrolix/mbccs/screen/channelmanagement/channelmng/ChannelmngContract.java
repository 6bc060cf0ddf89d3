/*
 * Contract between the channel-management screen and its presenter. The view side lists the
 * callbacks for opening each sub-screen, showing dialogs, filling the spinner and grid, and
 * refreshing counts. The presenter side adds nothing to Subscribable.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelmng;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.menu.ChannelModel2;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;

import java.util.List;

 public interface ChannelmngContract {

 /**
  * Each open and show method receives the clicked ChannelModel2; ChannelmngActivity's
  * implementations ignore it.
  */
 public interface ChannelmngView extends LoadingView<ChannelmngPresenter> {
        void showFunctionProcessing(ChannelModel2 channelModel2);
        void openChannelCare(ChannelModel2 channelModel2);
        void openLocationUpdate(ChannelModel2 channelModel2);
        void openImageUpdate(ChannelModel2 channelModel2);
        void openTakeCareLeast(ChannelModel2 channelModel2);
        void openMostCared(ChannelModel2 channelModel2);
        void openReportControl(ChannelModel2 channelModel2);

        void showMessage (String message);
        void showPendingFunction(ChannelModel2 channelModel2);
        void showSpinnerItems(List<ChannelTypeModel> channelTypeModels);
        void showChannels(List<ChannelModel2> modelList);
        void loadChannelList();

        void refreshChannelCount();
    }

 interface ChannelmngPresenter extends Subscribable  {
}
}
