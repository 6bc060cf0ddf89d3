/*
 * Declares the callbacks LoginPresenter drives on the login screen (navigation, field errors, the
 * code countdown and message styling), plus a presenter type that adds nothing to Subscribable.
 */
package com.jalrolix.mbccs.screen.login;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface LoginContract {

    interface View2 extends LoadingView<Presenter> {

        void goToMain();

        void showFieldError(int type, String message);

        /**
         * expireTime is in milliseconds.
         */
        void startCountdown(Long expireTime);

        void openChangePassword(String username);

        void setErrorStyle(boolean success);

        void goToSyncDatabase();

        void openUnlockByOtp(String username);
    }

    interface Presenter extends Subscribable {
    }
}
