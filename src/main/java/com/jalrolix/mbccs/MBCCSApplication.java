package com.jalrolix.mbccs;

import android.app.Application;
import android.content.Context;

import com.activeandroid.ActiveAndroid;

/**
 * Application class named in the manifest. It keeps the application context for code that has
 * no other (preferences, subscribers, validators) and opens the ActiveAndroid database.
 */
public class MBCCSApplication extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ActiveAndroid.initialize(this);
    }
}
