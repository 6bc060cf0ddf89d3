/*
 * Keeps a single lazily created KPPFeedbackLocalDataSource with the app-wide SharedPrefs and a
 * Gson instance. It adds no read or write methods.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.IKPPFeedbackLocalDataSource;

public class KPPFeedbackLocalDataSource implements IKPPFeedbackLocalDataSource {
    public static KPPFeedbackLocalDataSource instance;

    public static KPPFeedbackLocalDataSource getInstance() {
        if (instance == null) {
            instance = new KPPFeedbackLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * The first construction reaches SharedPrefs, which reads MBCCSApplication's context, so it
     * must run after application start.
     */
    public KPPFeedbackLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
