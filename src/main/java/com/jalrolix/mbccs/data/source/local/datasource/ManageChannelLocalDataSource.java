/*
 * Supplies a shared, lazily built ManageChannelLocalDataSource with the app-wide SharedPrefs and a
 * Gson instance. It has no read or write methods of its own.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IManageChannelLocalDataSource;

public class ManageChannelLocalDataSource implements IManageChannelLocalDataSource {
    public static ManageChannelLocalDataSource instance;

    public static ManageChannelLocalDataSource getInstance() {
        if (instance == null) {
            instance = new ManageChannelLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * Building it may create SharedPrefs, which needs MBCCSApplication's context, so it cannot run
     * before the application is set up.
     */
    public ManageChannelLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
