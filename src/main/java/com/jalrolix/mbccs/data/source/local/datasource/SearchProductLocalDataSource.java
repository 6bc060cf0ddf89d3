/*
 * Keeps a single lazily built SearchProductLocalDataSource with the app-wide SharedPrefs and a
 * Gson instance. It adds no read or write methods.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.ISearchProductLocalDataSource;

public class SearchProductLocalDataSource implements ISearchProductLocalDataSource {
    public static SearchProductLocalDataSource instance;

    public static SearchProductLocalDataSource getInstance() {
        if (instance == null) {
            instance = new SearchProductLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * Creating it reaches SharedPrefs.getInstance, so MBCCSApplication must already supply its
     * context.
     */
    public SearchProductLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
