/*
 * Opens the list of channels lacking a position from the channel home and checks two things.
 * Pressing a row's button stores the simulated device position on that channel as a
 * channel_location change. A pull-to-refresh does not leave CH503 listed twice. standAt runs
 * before the press, so the position is already being reported when the update starts.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelnotlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** CH503 has no position; updating it stores the device position on the channel. */
public class ChannelNotUpdateLocationActivityTest extends ChannelCareTestBase {

    /** Opens the list of channels without a position from the channel menu; CH503 is on it. */
    private ChannelNotUpdateLocationActivity openList() {
        ChannelmngActivity home = home();
        tap(layout(home), home.getString(R.string.text_update_channel_location));
        ChannelNotUpdateLocationActivity screen = openNext(home, ChannelNotUpdateLocationActivity.class);
        // The wait ends only once CH503 is shown, so the tests can use its row at once.
        waitFor(() -> texts(layout(screen)).toString().contains("CH503"));
        return screen;
    }

    @Test
    public void channelWithoutPositionGetsTheDevicePosition() {
        ChannelNotUpdateLocationActivity screen = openList();
        // CH502 has a stored position, so it must not appear in this list.
        assertTrue(!texts(screen.findViewById(R.id.recyclerView)).toString().contains("CH502"));

        standAt(screen, -6.8100, 39.2900);
        row(screen.findViewById(R.id.recyclerView), "CH503").findViewById(R.id.btn_care).performClick();
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("The location was updated"));
        JsonObject change = lastChange("channel_location");
        assertEquals(503, change.get("entityId").getAsInt());
        // The -6.8100 given to standAt is compared as -6.81 within 1e-6.
        assertEquals(-6.81, change.get("lat").getAsDouble(), 1e-6);
    }

    @Test
    public void pullToRefreshListsEachChannelOnce() {
        ChannelNotUpdateLocationActivity screen = openList();

        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeContainer);
        // The listener is fetched by reflection from the private mListener field and called
        // directly, as a real swipe would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        View progress = screen.findViewById(R.id.main_progress);
        // The progress view being hidden is taken as the end of the refresh before the rows are
        // counted.
        waitFor(() -> progress.getVisibility() == View.GONE);
        ViewGroup list = (ViewGroup) layout(screen.findViewById(R.id.recyclerView));
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Counts the rows whose texts mention CH503; a list that kept its old rows and added
            // the refreshed ones would give 2.
            rows += texts(list.getChildAt(i)).toString().contains("CH503") ? 1 : 0;
        }
        assertEquals(1, rows);
    }
}
