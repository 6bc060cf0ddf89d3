/*
 * Gives callers one lazily created BranchesLocalDataSource that keeps the shared SharedPrefs store
 * and a Gson converter. It adds no storage methods beyond its interface type.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IBranchesLocalDataSource;

public class BranchesLocalDataSource implements IBranchesLocalDataSource {
    public static BranchesLocalDataSource instance;

    public static BranchesLocalDataSource getInstance() {
        if (instance == null) {
            instance = new BranchesLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * Constructing it also creates SharedPrefs if needed, which requires the app context to be
     * ready.
     */
    public BranchesLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
