/*
 * Remembers, for each signed-in user, whether each control-report criteria is selected. It stores
 * a boolean in SharedPrefs under a key made by joining the user name and the criteria code.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import android.location.Location;

import com.google.gson.Gson;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.local.IGbocReportLocalDataSource;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;

public class GbocReportLocalDataSource implements IGbocReportLocalDataSource {
    private static final String TAG = "GbocReportLocalDataSource: ";
    public static GbocReportLocalDataSource instance;
    static Location mLocation;

    public static GbocReportLocalDataSource getInstance() {
        if (instance == null) {
            instance = new GbocReportLocalDataSource();
        }
        return instance;
    }

    private SharedPrefs sharedPrefs;
    private Gson gson;

    public GbocReportLocalDataSource() {
        sharedPrefs = SharedPrefs.getInstance();
        gson = new Gson();
    }

    /**
     * Needs a logged-in user in UserRepository and a non-null criteria. The key must be built
     * exactly as in checkCriteriaSelected, or reads will not find the stored flag.
     */
    @Override
    public void saveSelectedStateCriteria(boolean isSelected, CriteriaModel selectedCriteria) {
        // Selection state is stored per user and criteria code
        String key = UserRepository.getInstance().getUser().getUserName() + selectedCriteria.getCode();
        sharedPrefs.set(key, isSelected);
    }

    /**
     * A criteria never saved counts as selected because the default is true. For example, user abc
     * and code X1 read key abcX1, and with that key absent the result is true.
     */
    @Override
    public boolean checkCriteriaSelected(CriteriaModel selectedCriteria) {
        String key = UserRepository.getInstance().getUser().getUserName() + selectedCriteria.getCode();
        return sharedPrefs.get(key, true);
    }
}
