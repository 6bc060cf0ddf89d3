/*
 * Launches SplashActivity under Robolectric and drains the intents it starts to see where it
 * routes. It goes to PermissionActivity when location is denied, and to login, sync or main
 * depending on the saved language, the logged-in user and the image flag in UserRepository. The
 * first-run tests also check that "en" is saved and that the splash finishes.
 */
package com.jalrolix.mbccs.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalrolix.mbccs.data.model.LoginInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.permission.PermissionActivity;
import com.jalrolix.mbccs.screen.login.LoginActivity;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The launcher asks for location, sets the first-run language and routes as the presenter decides. */
public class SplashActivityTest extends AppTestBase {

    /**
     * Both location permissions are denied and granted together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void firstLaunchAsksLocationThenOpensLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        PermissionActivity permission = openNext(splash, PermissionActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Calls the result callback directly, as the system would after the prompt. The shadow
        // grants come first so any recheck of the permissions sees them.
        permission.onRequestPermissionsResult(64, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        List<String> started = new ArrayList<>();
        // Drains every started intent and skips those with no component, whose class name cannot
        // be read.
        for (Intent intent; (intent = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                started.add(intent.getComponent().getClassName());
            }
        }
        assertTrue(started.contains(LoginActivity.class.getName()));
        // granting goes on as the launcher does when location is already granted: language set too
        assertEquals("en", UserRepository.getInstance().getLanguageFromSharePrefs());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunSavesEnglishAndRestartsTheLauncher() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        // Without a saved language, the launcher starts login and also starts itself again.
        assertTrue(started.contains(LoginActivity.class.getName()));
        assertTrue(started.contains(SplashActivity.class.getName()));
        assertEquals("en", UserRepository.getInstance().getLanguageFromSharePrefs());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserGoesToSyncUntilImagesAreDownloaded() {
        // Saving the language first keeps the first-run restart seen above out of this test.
        UserRepository.getInstance().saveLanguageToSharePrefs("en");
        loginAs("SALES01", "Sales@123");
        // A logged-in user whose images are not yet saved is sent to the sync screen.
        assertEquals(SyncDatabaseActivity.class.getName(),
                next(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        UserRepository.getInstance().setSaveIdImage(true);
        assertEquals(MainActivity.class.getName(),
                next(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        // An empty LoginInfo counts as logged out, so the route is login again.
        UserRepository.getInstance().saveUser(new LoginInfo());
        assertEquals(LoginActivity.class.getName(),
                next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    private static String next(SplashActivity splash) {
        // Only the first started intent is read; if none was started, this throws.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
