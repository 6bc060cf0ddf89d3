/*
 * Checks the QLKPP screen for STOCK01. It covers the map page of channels near the manager's shop,
 * one channel's dialog, changing that channel's manager and shop with two pickers, and the path to
 * the channel's detail screen. The test keeps draining started activities, granting each
 * PermissionActivity request, until page finds a distributed-channel page whose map has markers.
 * Assertions read the WS_getChannelByLocation request, the marker titles, the recorded
 * branch_owner changes and the dialogs Robolectric last showed.
 */
package com.jalrolix.mbccs.screen.managechannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.permission.PermissionActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.dialog.DialogDistributedChannelInfo;
import com.jalrolix.mbccs.screen.managechannel.distributed.DistributedChannelInfoFragment;
import com.jalrolix.mbccs.testutil.AppTestBase;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Menu QLKPP: the channels around the manager's shop on the map, one channel's detail and update. */
public class ManageChannelActivityTest extends AppTestBase {

    /**
     * Set when the test opens the screen; read by pick and by the opening wait.
     */
    private ManageChannelActivity activity;

    private static <T> T field(Object owner, String name) {
        return ReflectionHelpers.getField(owner, name);
    }

    /**
     * Searches the child fragments of the host in frame_main for the first
     * DistributedChannelInfoFragment that has a map fragment with at least one marker. It returns
     * null while the channels are not drawn yet, and the opening wait relies on that.
     */
    private DistributedChannelInfoFragment page() {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof DistributedChannelInfoFragment && f.getChildFragmentManager()
                    .findFragmentById(R.id.fragment_map_channels) != null && map(f).getMarkers().size() > 0) {
                return (DistributedChannelInfoFragment) f;
            }
        }
        return null;
    }

    private static GoogleMap map(Fragment page) {
        return field(page.getChildFragmentManager().findFragmentById(R.id.fragment_map_channels), "map");
    }

    private static List<String> markers(Fragment page) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map(page).getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /**
     * Depth-first search for a clickable TextView that contains the text. It returns null instead
     * of throwing, so a missing channel shows up as a NullPointerException at the click.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The same picker flow as elsewhere: click the spinner root, find the exact value in the
     * item_list JSON, and deliver it as the result extra with RESULT_OK.
     */
    private void pick(Fragment page, String spinner, String value) {
        ((FakeSpinner) field(field(page, "binding"), spinner)).getRoot().performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        for (KeyValue item : JsonUtils.<List<KeyValue>>fromJson(picker.getStringExtra("item_list"), KeyValue[].class)) {
            if (item.getValue().equals(value)) {
                shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result", item));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(value + " not offered");
    }

    @Test
    public void showsTheChannelsNearTheShopAndSavesAChannelsManagerAndShop() {
        loginAs("STOCK01", "Stock@123");
        activity = openFromMenu("QLKPP", ManageChannelActivity.class);
        // the pages' maps ask for the location permission (granted)
        waitFor(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(PermissionActivity.class.getName())) {
                    Robolectric.buildActivity(PermissionActivity.class, i).setup();
                }
            }
            return page() != null;
        });
        DistributedChannelInfoFragment page = page();
        // The nearby query carries latitude -6.81 and distance 5. They are compared with a 1e-6
        // tolerance because they are doubles.
        JsonObject near = server.store().requests("WS_getChannelByLocation").get(0).getAsJsonObject("wsRequest");
        assertEquals(-6.81, near.get("latitude").getAsDouble(), 1e-6);
        assertEquals(5, near.get("distance").getAsDouble(), 1e-6);
        assertTrue(markers(page).toString(), markers(page).contains("Upanga Mobile Point"));
        assertTrue(markers(page).contains("Mnazi Mmoja Kiosk"));
        // A channel far from the shop must not be on the map, which shows the distance limit was
        // applied.
        assertFalse("Arusha is not near", markers(page).contains("Arusha Clock Tower Agent"));

        find(page.getView(), "Upanga Mobile Point").performClick();
        // Clicking the marker text opens DialogDistributedChannelInfo, and its text must include
        // the channel code and the current manager.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogDistributedChannelInfo);
        Dialog channel = ShadowDialog.getLatestDialog();
        List<String> shown = texts(channel.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Code: KPP611"));
        assertTrue(shown.toString(), shown.contains("Manager: Amina Salum"));

        // Each pick saves at once. The manager pick records the first branch_owner change and the
        // shop pick a second one, which carries staffOwnerId 102 and shopId 10 for channel staff
        // 611.
        pick(page, "managerSpinner", "Juma Mwinyi");
        waitFor(() -> server.store().changes("branch_owner").size() == 1);
        pick(page, "shopSpinner", "Dar es Salaam branch");
        waitFor(() -> server.store().changes("branch_owner").size() == 2);
        JsonObject saved = server.store().changes("branch_owner").get(1);
        assertEquals(611, saved.get("staffId").getAsLong());
        assertEquals(102, saved.get("staffOwnerId").getAsLong());
        assertEquals(10, saved.get("shopId").getAsLong());
        // The success message is formatted with the channel's name and must appear in the latest
        // dialog.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(context().getString(R.string.manage_channel_msg_updated, "Upanga Mobile Point")));

        // the channel dialog leads to the channel's detail screen
        ((View) field(field(channel, "binding"), "confirmButton")).performClick();
        // confirmButton starts ViewChannelDetailActivity. The test builds it from that intent so
        // that its setup runs.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewChannelDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(ViewChannelDetailActivity.class, detail).setup();
    }
}
