package com.jalrolix.mbccs.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.source.UserRepository;

import java.util.Locale;

/**
 * Applies the language chosen in the settings (stored through UserRepository) to a context, so
 * each screen loads its strings in that language.
 */
public class LocaleHelper {

    /**
     * Called from attachBaseContext: returns base configured with the saved language, or base
     * itself when none is saved yet.
     */
    public static Context wrap(Context base) {
        String language = null;
        try {
            language = UserRepository.getInstance().getLanguageFromSharePrefs();
        } catch (RuntimeException e) {
            // No preferences yet (application not created): keep the device language.
        }
        return TextUtils.isEmpty(language) ? base : setLocale(base, language);
    }

    /**
     * Makes language the default locale and updates the resources of context (and of the
     * application) with it. Returns a context whose resources use that language.
     */
    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
        }
        return context.createConfigurationContext(config);
    }
}
