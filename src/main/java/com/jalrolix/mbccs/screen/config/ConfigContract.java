/*
 * Declares the view and presenter interfaces for the configuration screen: the view navigates to
 * lists or settings and applies a language, and the presenter only subscribes and unsubscribes.
 */
package com.jalrolix.mbccs.screen.config;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;

public class ConfigContract {

    interface ConfigView extends LoadingView<ConfigPresenter> {

        void showCountryList();

        void applyLanguage(String languageCode);

        void showNotificationSettings();

        void showSyncSettings();

        void showLanguageList();
    }

    interface ConfigPresenter extends Subscribable {
    }
}
