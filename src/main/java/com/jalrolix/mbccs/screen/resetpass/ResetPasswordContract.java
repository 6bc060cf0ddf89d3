/*
 * Pairs the password screen's view, which adds closeScreen to the loading callbacks, with a
 * presenter that adds nothing to Subscribable.
 */
package com.jalrolix.mbccs.screen.resetpass;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface ResetPasswordContract {
    public interface View2 extends LoadingView<ResetPasswordContract.Presenter> {
        void closeScreen();
    }

    public interface Presenter extends Subscribable {

    }
}
