/*
 * Hands out one lazily created ManageAreaLocalDataSource that keeps the shared SharedPrefs store
 * and a Gson converter. It declares no storage methods.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IManageAreaLocalDataSource;

public class ManageAreaLocalDataSource implements IManageAreaLocalDataSource {
    public static ManageAreaLocalDataSource instance;

    public static ManageAreaLocalDataSource getInstance() {
        if (instance == null) {
            instance = new ManageAreaLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * SharedPrefs.getInstance here needs the application context, so the first call must follow
     * application startup.
     */
    public ManageAreaLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
