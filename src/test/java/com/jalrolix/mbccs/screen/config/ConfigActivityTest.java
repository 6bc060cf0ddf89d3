/*
 * Opens settings from the main screen's gear after logging in with a Tanzanian SIM country. The
 * test checks the toolbar title and the about dialog text. It checks that the dashboard and BCCS
 * sync switches and the sync interval are written to UserRepository, and that the second country
 * row stores TZ. It checks that the second language row stores "sw" and that the activity held by
 * the same controller is then shown in Swahili. The picker helper drains pending main-looper work
 * before looking a dialog fragment up by tag, so a just-shown picker is found.
 */
package com.jalrolix.mbccs.screen.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.databinding.ActivityMainBinding;
import com.jalrolix.mbccs.databinding.ConfigBinding;
import com.jalrolix.mbccs.databinding.ToolbarBinding;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Settings from the main screen's gear: about, the switches and the time sync are kept;
 * country and language are picked, and the screen comes back in the chosen language.
 */
public class ConfigActivityTest extends AppTestBase {

    @Test
    public void settingsArePersistedAndTheScreenRedrawsInTheChosenLanguage() {
        // The telephony shadow reports a Tanzanian SIM before login and before any screen reads
        // it.
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("tz");
        loginAs("STOCK01", "Stock@123");
        UserRepository users = UserRepository.getInstance();
        users.setSaveIdImage(true);
        MainActivity main = openNext(launch(), MainActivity.class);
        ((ActivityMainBinding) binding(main)).imageSettings.performClick();
        // The gear only starts an intent; building ConfigActivity from it through a kept
        // controller lets the same controller be read after the language change.
        ActivityController<ConfigActivity> controller = Robolectric.buildActivity(ConfigActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ConfigActivity config = controller.get();
        ConfigBinding b = binding(config);
        ToolbarBinding toolbar = ReflectionHelpers.getField(b, "toolbar");
        assertEquals("Settings", toolbar.titleText.getText().toString());

        view(b, "buttonLayout").performClick(); // about
        assertEquals("Version 1.0.90 (113) Release-por",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Each switch is clicked once, so the asserts below mean the dashboard started on and BCCS
        // sync started off.
        b.enableSwitch.performClick();  // dashboard on the main screen
        b.debugSwitch.performClick();   // BCCS sync
        b.spinner.setSelection(30);     // "30s"
        // Spinner selection is delivered through a posted callback, so the main looper is drained
        // before the repository is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(users.getDisplayDashBoard());
        assertTrue(users.getSyncBCCS());
        assertEquals(30, users.getTimeSyncBCCS());

        toolbar.leftImage.performClick(); // the binding opens the country list from here
        ListView countries = picker(config, "country_picker").getDialog()
                .findViewById(com.jalrolix.mbccs.por.R.id.country_code_picker_listview);
        // The second country row stores TZ in shared preferences.
        shadowOf(countries).performItemClick(1);
        assertEquals("TZ", users.getCountryFromSharePrefs());

        view(b, "logoutText").performClick(); // the language row
        RecyclerView languages = picker(config, "language_picker").getDialog()
                .findViewById(com.jalrolix.mbccs.por.R.id.language_picker);
        // Exactly two languages are offered, and position 1 is chosen.
        assertEquals(2, languages.getAdapter().getItemCount());
        languages.scrollToPosition(1); // English, Swahili
        later(100); // the next frame lays the row out
        languages.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.jalrolix.mbccs.por.R.id.row_language_title).performClick();
        // The row's click work is drained before the stored language is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("sw", users.getLanguageFromSharePrefs());

        // The activity is fetched from the controller again and its bindings re-read, so the
        // checks see what is drawn after the language change.
        ConfigActivity redrawn = controller.get();
        ToolbarBinding title = ReflectionHelpers.getField(binding(redrawn), "toolbar");
        assertEquals("Mipangilio", title.titleText.getText().toString());
        assertEquals("Swahili", ((android.widget.TextView) view(binding(redrawn), "logoutText")).getText().toString());
    }

    /**
     * Returns null when no fragment has the tag, and the cast then passes that null on to the
     * caller.
     */
    private static DialogFragment picker(ConfigActivity config, String tag) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (DialogFragment) config.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
