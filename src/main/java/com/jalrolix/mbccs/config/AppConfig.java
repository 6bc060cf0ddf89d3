package com.jalrolix.mbccs.config;

import android.text.TextUtils;

import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;

/**
 * App-wide settings. The server address is a setting: the Java system property
 * "mbccs.server.url" (tests, start command) wins, then the saved preference, then this machine.
 */
public class AppConfig {

    /** Two-letter codes offered by the language picker in the settings screen. */
    public static final String[] supportedLanguages = {"en", "sw"};

    public static final String SERVER_URL_PROPERTY = "mbccs.server.url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8686/";
    private static final String KEY_SERVER_URL = "SERVER_URL";

    public static String getServerUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            try {
                url = SharedPrefs.getInstance().get(KEY_SERVER_URL, DEFAULT_SERVER_URL);
            } catch (RuntimeException e) {
                url = DEFAULT_SERVER_URL;
            }
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static void setServerUrl(String url) {
        SharedPrefs.getInstance().set(KEY_SERVER_URL, url);
    }
}
