/*
 * Declares the calls between the channel work list screen and its presenter. The view shows tasks,
 * dialogs, loading and the close button and reports the selection; the presenter loads and updates
 * tasks and handles location.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelworklist;

import android.location.Location;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelListTaskReponse;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngContract;
import com.jalrolix.mbccs.screen.channelmanagement.channelworklist.model.ChannelWorkItem;

import java.util.List;

public interface ChannelWorkListContract {

    interface ChannelWorkListView extends LoadingView<ChannelmngContract.ChannelmngPresenter> {

        /**
         * Returns one ChannelWorkItem per selected row, carrying that row's channel id as its task
         * id.
         */
        List<ChannelWorkItem> getSelectedChannels(int typeCheck);

        void showSelectTaskWarning();

        void showError(String errorMessage);

        /**
         * Adds the given tasks to those already shown.
         */
        void showTasks(List<ChannelListTaskReponse.ListChannelTaskData> tasks);

        void requestLocation();

        void showMessage(String messages);

        void showCloseButton();

        void showErrorAndRefresh(String message);
    }

    interface Presenter extends Subscribable {
    }

    /**
     * What the work list screen asks of its presenter.
     */
    interface ChannelWorkListPresenter extends Presenter {

        void loadChannelTasks();

        void setLocation(Location location);

        void updateChannelTask();

        void checkChannelLocation();

        void showUpdateDialog();
    }
}
