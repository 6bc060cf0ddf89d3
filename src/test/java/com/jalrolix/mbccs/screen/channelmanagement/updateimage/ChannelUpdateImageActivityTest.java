/*
 * Walks the image update flow for CH502, which is listed among channels without a photo.
 * Permissions are granted, the list is opened from the channel management home, and CH502's care
 * button opens the image screen at the kiosk location. One test fills slots through the screen's
 * private setSelectedImage: a partial set is refused and a full set is stored. Two others register
 * a camera activity with the package manager. They check the capture intent's output uri and that
 * a camera result fills the first slot.
 */
package com.jalrolix.mbccs.screen.channelmanagement.updateimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.permission.PermissionActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelnotImage.ChannelNotUpdateImageActivity;
import com.jalrolix.mbccs.screen.channelmanagement.updateimage.image.ChannelImageListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileOutputStream;
import java.util.List;

/** CH502 has no photo; a picked shop-front photo is stored and CH502 leaves the list. */
public class ChannelUpdateImageActivityTest extends ChannelCareTestBase {

    /** The gallery of the named slot answers with a picture. */
    private static void pick(ChannelUpdateImageActivity screen, String slot) {
        // The gallery button beside the slot's label is tapped first and the looper drained; a
        // 40x30 bitmap is then handed to the private setSelectedImage by reflection.
        buttonNear(layout(screen), slot, R.id.iv_gallery).performClick();
        idle();
        ReflectionHelpers.callInstanceMethod(screen, "setSelectedImage",
                ClassParameter.from(Bitmap.class, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle();
    }

    private ChannelUpdateImageActivity openCh502() {
        // Camera and storage permissions are granted to the application before any screen in the
        // flow opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChannelmngActivity home = home();
        tap(layout(home), home.getString(R.string.text_update_channel_image));
        ChannelNotUpdateImageActivity list = openNext(home, ChannelNotUpdateImageActivity.class);
        // The list fills asynchronously, so CH502 must be shown before its row can be found.
        waitFor(() -> texts(layout(list)).toString().contains("CH502"));
        standAt(list, KIOSK_LAT, KIOSK_LNG);
        row(list.findViewById(R.id.recyclerView), "CH502").findViewById(R.id.btn_care).performClick();
        ChannelUpdateImageActivity screen = openNext(list, ChannelUpdateImageActivity.class);
        standAt(screen, KIOSK_LAT, KIOSK_LNG);
        // The "Shop front" label appearing means the slot list has been loaded.
        waitFor(() -> texts(layout(screen)).toString().contains("Shop front"));
        return screen;
    }

    @Test
    public void pickedPhotoIsStoredOnTheChannel() {
        ChannelUpdateImageActivity screen = openCh502();

        // without stored image settings every slot is required: the shop front alone is refused
        pick(screen, "Shop front");
        View update = screen.findViewById(R.id.btn_update);
        // One picked slot is enough for the update button to be visible; completeness is only
        // checked on the tap.
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        // The refusal message names a missing slot, here Signboard, and nothing is inserted.
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("Signboard"));
        assertTrue(server.store().changes("insert:channel_care_images").isEmpty());

        pick(screen, "Signboard");
        pick(screen, "Counter and posters");
        update.performClick();
        // The kiosk position is given again after the tap, while the save is still pending.
        standAt(screen, KIOSK_LAT, KIOSK_LNG);
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("photo(s) saved"));
        // With all three slots filled, three photos are reported saved for CH502.
        assertTrue(dialogMessage(), dialogMessage().contains("CH502 - Mnazi Mmoja Kiosk: 3 photo(s) saved"));
        JsonObject stored = lastChange("insert:channel_care_images");
        assertEquals(502, stored.get("channelId").getAsInt());
        assertEquals(3, stored.get("imageFileId").getAsInt());
        // After the save, channel 502's row in the store has a non-empty imageUrl.
        assertTrue(server.store().first("channels", "channelId", 502).get("imageUrl").getAsString().length() > 0);
    }

    /** A camera app is installed; the shop front's camera button asks it for a photo: the intent it gets. */
    private static Intent shootShopFront(ChannelUpdateImageActivity screen) {
        // A capture activity with an ACTION_IMAGE_CAPTURE filter in the default category lets the
        // camera intent resolve through the shadow package manager.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        apps.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(camera, capture);
        // The tap first starts PermissionActivity; building and setting it up from that started
        // intent lets it finish, after which the screen's next started activity is the capture
        // request.
        buttonNear(layout(screen), "Shop front", R.id.iv_camera).performClick();
        Robolectric.buildActivity(PermissionActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theCameraIsGivenAFileOfTheAppsProvider() throws Exception {
        ChannelUpdateImageActivity screen = openCh502();
        Intent shot = shootShopFront(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri photo = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write to a uri under the app's own provider authority.
        assertEquals("com.jalrolix.mbccs.por.provider", photo.getAuthority());
    }

    @Test
    public void aCameraAnsweringWithThePhotosUriFillsTheSlot() throws Exception {
        ChannelUpdateImageActivity screen = openCh502();
        Intent shot = shootShopFront(screen);

        // the camera writes the photo into the file it was given and answers with that file's uri
        try (FileOutputStream out = new FileOutputStream((String) ReflectionHelpers.getField(screen, "currentPhotoPath"))) {
            // currentPhotoPath is the file behind the uri handed to the camera; writing a JPEG
            // into it plays the camera's part.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri photo = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The result carries the same uri as its data, delivered against the capture intent as the
        // request.
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        // images is the screen's private list of slot groups; the first image of the first group
        // is the slot the camera was asked to fill.
        List<ChannelImageListModel> groups = ReflectionHelpers.getField(screen, "images");
        assertNotNull(groups.get(0).getImages().get(0).getContentImage());
    }
}
