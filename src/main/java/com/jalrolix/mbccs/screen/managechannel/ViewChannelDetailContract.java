/*
 * Declares the channel detail view and presenter interfaces. The view adds only navigateBack to
 * LoadingView.
 */
package com.jalrolix.mbccs.screen.managechannel;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ViewChannelDetailContract {

    interface ViewChannelDetailView extends LoadingView<ViewChannelDetailPresenter> {
        void navigateBack();
    }

    interface ViewChannelDetailPresenter extends Subscribable {

    }
}
