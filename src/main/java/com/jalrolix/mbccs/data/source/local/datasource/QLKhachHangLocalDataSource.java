/*
 * Provides one lazily created QLKhachHangLocalDataSource holding the shared SharedPrefs store and
 * a Gson converter. No storage methods are declared here.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IQLKhachHangLocalDataSource;

public class QLKhachHangLocalDataSource implements IQLKhachHangLocalDataSource {
    public static QLKhachHangLocalDataSource instance;

    public static QLKhachHangLocalDataSource getInstance() {
        if (instance == null) {
            instance = new QLKhachHangLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * The first construction depends on SharedPrefs, which reads the application context, so it
     * must happen after the application starts.
     */
    public QLKhachHangLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
