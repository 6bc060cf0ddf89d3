/*
 * Groups the change-SIM presenter, which only subscribes and unsubscribes, with a loading view
 * that can close itself.
 */
package com.jalrolix.mbccs.screen.changesim;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ChangeSimContract {
    interface Presenter extends Subscribable {}

    interface View extends LoadingView<ChangeSimContract.Presenter> {
        void close();
    }
}
