/*
 * Supplies one lazily created SurveyKPPLocalDataSource that holds the shared SharedPrefs store and
 * a Gson converter. It declares no read or write methods.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.local.ISurveyKPPLocalDataSource;

public class SurveyKPPLocalDataSource implements ISurveyKPPLocalDataSource {
    public static SurveyKPPLocalDataSource instance;

    public static SurveyKPPLocalDataSource getInstance() {
        if (instance == null) {
            instance = new SurveyKPPLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    /**
     * SharedPrefs may be created here, which needs the application context, so the first call must
     * follow startup.
     */
    public SurveyKPPLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }
}
