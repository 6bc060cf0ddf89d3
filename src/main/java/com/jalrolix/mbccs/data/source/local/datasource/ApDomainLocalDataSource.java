/*
 * Supplies a lazily created shared instance that holds the app-wide SharedPrefs store and a Gson
 * converter. It declares no read or write methods of its own.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IApDomainLocalDataSource;

public class ApDomainLocalDataSource implements IApDomainLocalDataSource {
    public static ApDomainLocalDataSource instance;

    public static ApDomainLocalDataSource getInstance() {
        if (instance == null) {
            instance = new ApDomainLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * SharedPrefs.getInstance needs the application context, so the first call must come after the
     * application has started.
     */
    public ApDomainLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
