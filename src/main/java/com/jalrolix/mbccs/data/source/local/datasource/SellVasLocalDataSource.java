/*
 * Gives out one lazily created SellVasLocalDataSource that holds the shared SharedPrefs store and
 * a Gson converter. It has no storage methods.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.ISellVasLocalDataSource;

public class SellVasLocalDataSource implements ISellVasLocalDataSource {
    public static SellVasLocalDataSource instance;

    public static SellVasLocalDataSource getInstance() {
        if (instance == null) {
            instance = new SellVasLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * The first call depends on the application context being ready, because SharedPrefs is
     * created here if needed.
     */
    public SellVasLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
