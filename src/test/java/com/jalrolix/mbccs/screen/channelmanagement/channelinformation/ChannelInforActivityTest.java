/*
 * Walks from a channel's care hub to its info screen and checks the owner details, then opens the
 * care history and the map from it. The info helper goes through hub(), so each test starts with
 * its own login and sync before reaching the screen. The second test shows that a channel with no
 * stored position gets a warning dialog instead of a map.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channellocation.ChannelLocationActivity;
import com.jalrolix.mbccs.screen.channelmanagement.historycaremonth.ChannelHistoryCareMonthActivity;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** A channel's owner details, its care history and its place on the map. */
public class ChannelInforActivityTest extends ChannelCareTestBase {

    private ChannelInforActivity info(String channelCode) {
        ChannelGroupCareActivity hub = hub(channelCode);
        tap(layout(hub), hub.getString(R.string.txt_thong_tin_co_ban_kenh));
        ChannelInforActivity info = openNext(hub, ChannelInforActivity.class);
        // Waits until the owner's details have loaded, so callers can read the screen as soon as
        // it is returned.
        waitFor(() -> texts(layout(info)).contains("Juma Mwinyi"));
        return info;
    }

    @Test
    public void showsTheOwnerTheCareHistoryAndTheMap() {
        ChannelInforActivity info = info("CH502");
        List<String> shown = texts(layout(info));
        // Passing the shown list as the message prints every text on screen if the date is
        // missing.
        assertTrue(shown.toString(), shown.contains("14/03/1985"));
        assertTrue(shown.contains("19850314-11111-00002-25"));
        assertTrue(shown.contains("255716000502"));

        // the visits of the kiosk, newest first
        info.findViewById(R.id.tv_view_care).performClick();
        ChannelHistoryCareMonthActivity history = openNext(info, ChannelHistoryCareMonthActivity.class);
        waitFor(() -> texts(layout(history)).contains("Check SIM stock"));
        List<String> visits = texts(layout(history));
        // A lower index is a row shown higher, so the newer visit must come before the older one.
        assertTrue(visits.indexOf("Collect feedback, Put up new posters") < visits.indexOf("Check SIM stock"));

        // the map marks the kiosk's stored position
        info.findViewById(R.id.tv_view_position).performClick();
        ChannelLocationActivity map = openNext(info, ChannelLocationActivity.class);
        // The activity's private map field is read by reflection, and the markers are read only
        // once it is no longer null.
        waitFor(() -> ReflectionHelpers.getField(map, "map") != null);
        List<Marker> markers = ((GoogleMap) ReflectionHelpers.getField(map, "map")).getMarkers();
        assertEquals(1, markers.size());
        // The 1e-4 tolerance accepts CH502's stored latitude of -6.8160.
        assertEquals(-6.816, markers.get(0).getPosition().latitude, 1e-4);
    }

    @Test
    public void aChannelWithoutLocationHasNoMap() {
        ChannelInforActivity info = info("CH503");
        info.findViewById(R.id.tv_view_position).performClick();
        // No new screen opens here, so the check reads the dialog shown last.
        assertEquals(info.getString(R.string.txt_warning_channel_not_location), dialogMessage());
    }
}
