package com.jalrolix.mbccs.screen.channelmanagement;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelmngcare.ChannelmngCareActivity;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

/**
 * Helpers of the channel care tests. STOCK01 (staff 102) cares for channels CH502 (a kiosk at
 * -6.8160, 39.2840) and CH503 (no location yet); a check-in counts within 200 m.
 */
public abstract class ChannelCareTestBase extends AppTestBase {

    protected static final double KIOSK_LAT = -6.8161;
    protected static final double KIOSK_LNG = 39.2841;

    /**
     * The device is on Wi-Fi (the care hub acts only on a fast network).
     */
    @Before
    public void freshChannelDatabaseOnWifi() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The channel home (menu CHANNEL_CARE) once its first sync has filled the local tables. */
    protected ChannelmngActivity home() {
        loginAs("STOCK01", "Stock@123");
        ChannelmngActivity home = openFromMenu("CHANNEL_CARE", ChannelmngActivity.class);
        waitFor(() -> !server.store().requests("WSTZ_invalidateChannelAllRecord").isEmpty()
                && !server.store().requests("WSTZ_getListChannelTakeCare").isEmpty()
                && ((Spinner) home.findViewById(R.id.spinner)).getCount() > 1);
        return home;
    }

    /** The care hub of one of STOCK01's channels, reached from the home's care list. */
    protected ChannelGroupCareActivity hub(String channelCode) {
        ChannelmngActivity home = home();
        tap(layout(home), home.getString(R.string.text_kenh_giao_cham_soc));
        ChannelmngCareActivity care = openNext(home, ChannelmngCareActivity.class);
        waitFor(() -> texts(layout(care)).toString().contains(channelCode));
        row(care.findViewById(R.id.recyclerView), channelCode).findViewById(R.id.btn_care).performClick();
        ChannelGroupCareActivity hub = openNext(care, ChannelGroupCareActivity.class);
        layout(hub);
        return hub;
    }

    /** The list row that shows the text. */
    protected static View row(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).toString().contains(text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The button (by id) of the row that shows the text. */
    protected static View buttonNear(View root, String text, int buttonId) {
        View view = textView(root, text);
        assertNotNull("nothing shows " + text + " in " + texts(root), view);
        while (view.findViewById(buttonId) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(buttonId);
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Puts the device at a position: the screen's location service reports it from now on. */
    protected static void standAt(Activity screen, double lat, double lng) {
        LocationManager manager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** The message of the dialog showing last, or null. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button (android.R.id.button1 / button2) of the dialog showing last. */
    protected static void pressDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(button).performClick();
        idle();
    }

    protected JsonObject lastChange(String what) {
        List<JsonObject> changes = server.store().changes(what);
        return changes.isEmpty() ? null : changes.get(changes.size() - 1);
    }
}
