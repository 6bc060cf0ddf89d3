/*
 * Checks two ranking screens started directly rather than from a menu. After logging in as
 * STOCK01, each screen's three rows are read back as channel codes and compared with the expected
 * order: ascending sales for the least-buying list and descending for the most-buying one. The
 * least-buying request is also checked to carry staff id 102.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelbuyleast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channelbuymost.ChannelBuyMostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The menu does not start these screens yet; opened directly they rank STOCK01's channels
 * by stored sales (CH502: 38, CH504: 12, CH503: 5).
 */
public class ChannelBuyLeastActivityTest extends ChannelCareTestBase {

    private String order(Activity screen) {
        View list = screen.findViewById(R.id.recyclerView);
        // Both conditions are awaited: the layout binds the rows, and exactly three children means
        // the loop below cannot read past the list.
        waitFor(() -> layout(screen) != null && ((ViewGroup) list).getChildCount() == 3);
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            String row = texts(((ViewGroup) list).getChildAt(i)).toString();
            // Copies five characters from the first "CH5" in the row text, so a row reading "CH502
            // ... 38" contributes "CH502". A row without that prefix would make indexOf return -1
            // and the substring throw.
            codes.append(row.substring(row.indexOf("CH5"), row.indexOf("CH5") + 5)).append(' ');
        }
        return codes.toString().trim();
    }

    @Test
    public void leastAndMostBuyingListsAreRankedBySales() {
        loginAs("STOCK01", "Stock@123");
        assertEquals("CH503 CH504 CH502", order(Robolectric.buildActivity(ChannelBuyLeastActivity.class).setup().get()));
        // The sales request is read from the server's log to check that it names the logged-in
        // staff's id.
        assertEquals("102", server.store().requests("WSTZ_getListChannelLeastSale").get(0)
                .getAsJsonObject("wsRequest").get("channelId").getAsString());
        assertEquals("CH502 CH504 CH503", order(Robolectric.buildActivity(ChannelBuyMostActivity.class).setup().get()));
    }
}
