/*
 * Declares the channel management view and presenter interfaces. The view adds only navigateBack
 * to LoadingView.
 */
package com.jalrolix.mbccs.screen.managechannel;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ManageChannelContract {

    interface ManageChannelView extends LoadingView<ManageChannelPresenter> {
        void navigateBack();
    }

    interface ManageChannelPresenter extends Subscribable {

    }
}
