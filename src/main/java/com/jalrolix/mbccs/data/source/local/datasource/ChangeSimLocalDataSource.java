/*
 * Provides a shared, lazily built ChangeSimLocalDataSource that holds the app-wide SharedPrefs and
 * a Gson instance. It declares no read or write methods.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IChangeSimLocalDataSource;

public class ChangeSimLocalDataSource implements IChangeSimLocalDataSource {
    public static ChangeSimLocalDataSource instance;

    public static ChangeSimLocalDataSource getInstance() {
        if (instance == null) {
            instance = new ChangeSimLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * The first construction depends on MBCCSApplication already supplying its context to
     * SharedPrefs.
     */
    public ChangeSimLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
