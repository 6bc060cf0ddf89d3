/*
 * Walks SyncDatabaseActivity through its stages by running, in order, each IntentService it
 * starts: the area database, then the image download. It then waits for the channel sync and the
 * start of MainActivity. runService takes the next started service, checks its class, runs it on
 * the test thread and idles the main looper so the screen can react. The tests check the data and
 * flags the services leave in UserRepository and the channel-config request. They also check that
 * leaving and coming back mid-download or mid-request still opens the main screen, exactly once in
 * the download case. The last test shows a notification whose image address cannot be used.
 */
package com.jalrolix.mbccs.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.screen.main.MainActivity;
import com.jalrolix.mbccs.service.service.CreateDataBaseService;
import com.jalrolix.mbccs.service.service.DownloadImageService;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A first run after login passes through the sync screen: area tables, product image list and
 * images, channel config and count, then the main screen.
 */
public class SyncDatabaseActivityTest extends AppTestBase {

    @Test
    public void firstRunBuildsAreasLoadsImagesSyncsChannelsThenOpensMain() {
        loginAs("STOCK01", "Stock@123");
        SyncDatabaseActivity sync = openNext(launch(), SyncDatabaseActivity.class);
        UserRepository users = UserRepository.getInstance();

        // Lets the screen start its first service before runService looks for it.
        later(500);
        runService(CreateDataBaseService.class);
        assertTrue(users.isCreateDataBaseArea());
        assertFalse(users.getListAreaProvince().isEmpty());

        runService(DownloadImageService.class);
        // The download service stores four image rows for the query.
        assertEquals(4, users.getImageFromDatabase(1).size());
        assertTrue(users.isDownloadImage());

        // the channel sync runs, then the screen waits 1.5 s on 100 %
        waitFor(() -> {
            later(100);
            return shadowOf(sync).peekNextStartedActivity() != null;
        });
        openNext(sync, MainActivity.class);
        // The first channel-config request is sent with entityId "12".
        assertEquals("12", server.store().requests("WSTZ_getChannelConfig").get(0)
                .getAsJsonObject("wsRequest").get("entityId").getAsString());
        assertNotNull(DistributionChannelMngRepository.getInstance().getChannelConfig());
        // two of STOCK01's channels are due a visit: a notification says so
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The two channels due a visit give a single notification.
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void comingBackAfterTheImagesLoadedOpensMainOnce() {
        loginAs("STOCK01", "Stock@123");
        // Builds the sync screen from the intent the launcher started, so the controller can
        // pause, stop and restart it.
        Intent intent = shadowOf(launch()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<SyncDatabaseActivity> screen =
                Robolectric.buildActivity(SyncDatabaseActivity.class, intent).setup();
        later(500);
        runService(CreateDataBaseService.class);
        // Waits for the download service to be started, so the stop below falls in the middle of
        // the download.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // the user leaves while the images download, and comes back once they are in
        screen.pause().stop();
        runService(DownloadImageService.class);
        screen.restart().start().resume();
        // After resuming, the screen starts the download again, and that second service is run
        // too.
        runService(DownloadImageService.class);

        int mains = 0;
        // Polls for five seconds of wall time and counts every MainActivity start. A second start
        // caused by the repeated download would make the count 2.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            later(100);
            for (Intent next; (next = shadowOf(screen.get()).getNextStartedActivity()) != null; ) {
                mains += MainActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
            }
        }
        assertEquals(1, mains);
    }

    @Test
    public void leavingWhileTheChannelsSyncStillOpensMainOnReturn() throws Exception {
        loginAs("STOCK01", "Stock@123");
        // The server holds back its WSTZ_getChannelCount answer until the latch is counted down.
        java.util.concurrent.CountDownLatch left = holdAnswer("WSTZ_getChannelCount");
        org.robolectric.android.controller.ActivityController<SyncDatabaseActivity> screen =
                Robolectric.buildActivity(SyncDatabaseActivity.class, shadowOf(launch()).getNextStartedActivity()).setup();
        later(500);
        runService(CreateDataBaseService.class);
        runService(DownloadImageService.class);
        // the channel count is still on its way when the user leaves
        screen.pause().stop();
        // Releases the answer while the screen is stopped, so it arrives while the user is away.
        left.countDown();
        screen.restart().start().resume();

        waitFor(() -> {
            later(100);
            return shadowOf(screen.get()).peekNextStartedActivity() != null;
        });
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMessageWithAnUnusableImageAddressIsStillShown() {
        new com.jalrolix.mbccs.screen.channelmanagement.helper.NotificationHelper(context())
                .showNotificationWithImage("Channel visits", "Two channels are due a visit", "2024-05-02 08:30:00",
                        new Intent(context(), MainActivity.class), "null");
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
    }

    /** Runs the IntentService the screen started, as the system would. */
    private void runService(Class<? extends IntentService> service) {
        // An array because the lambda may only assign into an effectively final holder.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(service.getName(), started[0].getComponent().getClassName());
        // handleIntent runs the service's work right away on this thread.
        Robolectric.buildIntentService(service, started[0]).create().handleIntent();
        // Delivers anything the service posted to the main thread before the caller checks
        // results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
