/*
 * Pairs the splash presenter with its view, which can show loading and open the login, main or
 * sync screen.
 */
package com.jalrolix.mbccs.screen.splash;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface SplashContract {

    interface SplashPresenter extends Subscribable {

    }

    interface SplashView extends LoadingView<SplashPresenter> {

        void navigateToLogin();

        void navigateToMain();

        void navigateToSync();

    }

}
