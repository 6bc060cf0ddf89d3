/*
 * Pairs the change-password presenter, which adds nothing beyond subscribing, with a loading view
 * that can close itself.
 */
package com.jalrolix.mbccs.screen.changepassword;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface ChangePasswordContract {
    interface Presenter extends Subscribable {

    }

    interface View extends LoadingView<Presenter> {
        void close();
    }
}
