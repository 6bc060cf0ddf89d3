/*
 * Shows that photos left behind by a failed upload are sent later from the screen its notification
 * opens. UploadImageService runs for customer 2 while the server URL points somewhere unreachable,
 * and the test waits for notification 100 and its content intent. The URL is then restored, and
 * UploadImageActivity is started with the intent saved in that PendingIntent. The button sends the
 * photos, and the test checks the waiting count, the progress text and the file names the server
 * stored.
 */
package com.jalrolix.mbccs.screen.uploadimage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import com.jalrolix.mbccs.config.AppConfig;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.databinding.UploadImageBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.information.SubInfoTestBase;
import com.jalrolix.mbccs.service.receiver.CustomUploadImageReceiver;
import com.jalrolix.mbccs.service.service.UploadImageService;
import com.jalrolix.mbccs.util.UploadImageBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The photos an upload could not send wait; the notification opens the screen that sends them. */
public class UploadImageActivityTest extends SubInfoTestBase {

    @Test
    public void photosLeftWaitingByAFailedUploadAreSentFromTheNotification() {
        loginAs("SALES01", "Sales@123");
        // A customer update queued its three document photos (as CreateInformationPresenter does)...
        List<ImageSelect> photos = new ArrayList<>();
        // One ImageSelect per slot, in the same order as the file names passed below.
        for (String slot : new String[]{"front", "back", "portrait"}) {
            photos.add(new ImageSelect(slot, "/9j/" + slot, slot));
        }
        // The cast to ArrayList below needs the returned list to be one.
        List<String> names = UploadImageBuilder.buildUploadImages("2", Arrays.asList("2_front_9", "2_back_9", "2_portrait_9"), photos);
        Intent upload = new Intent(context(), UploadImageService.class)
                .putStringArrayListExtra("data_intent", (ArrayList<String>) names)
                .putExtra("receiver", new CustomUploadImageReceiver(new Handler()))
                .putExtra("ARG_DATA_CUST_ID", "2").putExtra("function", "UpdateSub");
        // ...and the server could not be reached.
        System.setProperty(AppConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:9/");
        // The service is started and then run explicitly by runUploadService, so the failed upload
        // happens inside the test.
        context().startService(upload);
        runUploadService(UploadImageService.class);
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both the notification and its content intent must exist before the intent is read below.
        waitFor(() -> shadowOf(notifications).getNotification(100) != null
                && shadowOf(notifications).getNotification(100).contentIntent != null);
        assertEquals(3, waitingPhotos());

        // Back online, the notification opens the waiting photos; upload sends them.
        System.setProperty(AppConfig.SERVER_URL_PROPERTY, server.url());
        // The activity receives the intent saved in the PendingIntent, which is what tapping the
        // notification delivers.
        PendingIntent open = shadowOf(notifications).getNotification(100).contentIntent;
        ActivityController<UploadImageActivity> controller = Robolectric.buildActivity(UploadImageActivity.class,
                shadowOf(open).getSavedIntent()).setup();
        UploadImageActivity screen = controller.get();
        UploadImageBinding b = binding(screen);
        TextView progress = field(b, "progressText");
        // Arguments 0, 3 and 0 show the screen opened knowing all three waiting photos.
        assertEquals(screen.getString(R.string.activity_upload_image_process, 0, 3, 0), progress.getText().toString());
        click(field(b, "uploadButton"));
        // The upload button starts the service again, and it has to be run explicitly once more.
        runUploadService(UploadImageService.class);
        waitFor(() -> waitingPhotos() == 0);
        waitFor(() -> screen.getString(R.string.activity_upload_image_process, 0, 0, 0).equals(progress.getText().toString()));
        List<String> sent = new ArrayList<>();
        for (com.google.gson.JsonObject row : server.store().where("uploads", "custId", "2")) {
            sent.add(row.get("fileName").getAsString());
        }
        // Natural-order sorting makes the check independent of upload order: back, front,
        // portrait.
        sent.sort(null);
        assertEquals(Arrays.asList("2_back_9", "2_front_9", "2_portrait_9"), sent);
        // Pause, stop and destroy end the activity before the next test.
        controller.pause().stop().destroy();
    }
}
