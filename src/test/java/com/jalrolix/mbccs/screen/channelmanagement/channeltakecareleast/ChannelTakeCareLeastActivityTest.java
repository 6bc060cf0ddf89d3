/*
 * Opens the least-cared and most-cared lists from the channel home and reads their rows back as
 * channel codes. This checks the ranking by visit count, ascending and descending. It also checks
 * that the least-cared request carries staff id 102 and that a row's care button opens the care
 * hub. The second list is opened from the same home without a new login.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channeltakecareleast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channelaremostcared.ChannelAreMostCaredActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngActivity;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;

/** STOCK01's channels ranked by stored care visits (CH502: 2, CH503: 1, CH504: none). */
public class ChannelTakeCareLeastActivityTest extends ChannelCareTestBase {

    /**
     * Reads every bound row, so callers first wait for the row count they expect. Rows showing
     * CH504, CH503 and CH502 give "CH504 CH503 CH502".
     */
    private static String order(View list) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            String row = texts(((ViewGroup) list).getChildAt(i)).toString();
            codes.append(row.substring(row.indexOf("CH5"), row.indexOf("CH5") + 5)).append(' ');
        }
        return codes.toString().trim();
    }

    @Test
    public void leastAndMostCaredListsAreRankedByVisits() {
        ChannelmngActivity home = home();
        tap(layout(home), home.getString(R.string.text_least_care_channel));
        ChannelTakeCareLeastActivity least = openNext(home, ChannelTakeCareLeastActivity.class);
        View list = least.findViewById(R.id.recyclerView);
        // Both conditions are needed: the layout binds the rows, and a count of three means all
        // ranked channels are there before order reads them.
        waitFor(() -> layout(least) != null && ((ViewGroup) list).getChildCount() == 3);
        assertEquals("CH504 CH503 CH502", order(list));
        assertEquals("102", server.store().requests("WSTZ_getListChannelLeastCare").get(0)
                .getAsJsonObject("wsRequest").get("channelId").getAsString());
        // CH504 has no visits, yet its row still offers a care button that leads to the hub.
        row(list, "CH504").findViewById(R.id.btn_care).performClick();
        assertTrue(openNext(least, ChannelGroupCareActivity.class) != null);

        // home is the same activity instance as before, so tapping it again opens the second list.
        tap(layout(home), home.getString(R.string.text_channel_care_the_most));
        ChannelAreMostCaredActivity most = openNext(home, ChannelAreMostCaredActivity.class);
        View mostList = most.findViewById(R.id.recyclerView);
        waitFor(() -> layout(most) != null && ((ViewGroup) mostList).getChildCount() == 3);
        assertEquals("CH502 CH503 CH504", order(mostList));
    }
}
