/*
 * Offers one lazily created HotNewsCSKPPLocalDataSource holding the shared SharedPrefs store and a
 * Gson converter. No storage methods of its own are declared.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IHotNewsCSKPPLocalDataSource;

public class HotNewsCSKPPLocalDataSource implements IHotNewsCSKPPLocalDataSource {
    public static HotNewsCSKPPLocalDataSource instance;

    public static HotNewsCSKPPLocalDataSource getInstance() {
        if (instance == null) {
            instance = new HotNewsCSKPPLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * Creating this object triggers SharedPrefs creation, so the application context must already
     * be available.
     */
    public HotNewsCSKPPLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
