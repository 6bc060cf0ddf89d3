/*
 * Wraps one private SharedPreferences file named mbccs_db behind a single process-wide instance,
 * with typed get and set overloads that the local data sources use for their keys. Setters and
 * clear write synchronously with commit, so values are on disk when they return. remove uses
 * apply, so its write finishes in the background.
 */
package com.jalrolix.mbccs.data.source.local.datasource;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalrolix.mbccs.MBCCSApplication;

public class SharedPrefs {

    private static volatile SharedPrefs instance = null;
    private SharedPreferences mSharedpreferences;

    /**
     * Needs MBCCSApplication's app context, so the first getInstance call must come after the
     * application is set up.
     */
    private SharedPrefs() {
        mSharedpreferences = MBCCSApplication.getAppContext().getSharedPreferences("mbccs_db",
                                                                                   Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs();
        }
        return instance;
    }

    /**
     * Removes every key in the file, including the cached channel data and the per-user criteria
     * flags.
     */
    public void clear() {
        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * The overload is chosen by the default's type. Reading a key stored with a different type
     * makes SharedPreferences throw ClassCastException.
     */
    public int get(String key, int defaultValue) {
        return mSharedpreferences.getInt(key, defaultValue);
    }

    public long get(String key, long defaultValue) {
        return mSharedpreferences.getLong(key, defaultValue);
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public String get(String key, String defaultValue) {
        return mSharedpreferences.getString(key, defaultValue);
    }

    public boolean get(String key, boolean defaultValue) {
        return mSharedpreferences.getBoolean(key, defaultValue);
    }

    /**
     * Gives callers direct access to the underlying store, beyond the typed helpers here.
     */
    public SharedPreferences getSharedPreferences() {
        return mSharedpreferences;
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * commit blocks the calling thread until the value is written. The lint suppression stops the
     * warning that suggests apply.
     */
    @SuppressLint("ApplySharedPref")
    public void set(String key, int value) {
        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void set(String key, long value) {
        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void set(String key, String value) {
        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void set(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
