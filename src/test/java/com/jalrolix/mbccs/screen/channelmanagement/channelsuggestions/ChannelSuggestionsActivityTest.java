/*
 * Opens the suggestion screen from CH502's care hub with the device at the kiosk. It checks that
 * an empty suggestion is refused with a toast, then sends a padded text, accepts the dialog and
 * checks the stored proposal.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelsuggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A suggestion about a channel, sent from its care hub with the device position. */
public class ChannelSuggestionsActivityTest extends ChannelCareTestBase {

    @Test
    public void suggestionIsStoredOnTheChannel() {
        ChannelGroupCareActivity hub = hub("CH502");
        tap(layout(hub), hub.getString(R.string.txt_de_xuat_kenh));
        ChannelSuggestionsActivity screen = openNext(hub, ChannelSuggestionsActivity.class);
        standAt(screen, KIOSK_LAT, KIOSK_LNG);

        // an empty suggestion is refused by the screen
        screen.findViewById(R.id.btn_confirm).performClick();
        // Runs pending main-looper work so the toast exists before its text is read.
        idle();
        assertEquals(screen.getString(R.string.txt_alert_not_input_suggession), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_content)).setText("  Needs more SIM stock  ");
        screen.findViewById(R.id.btn_confirm).performClick();
        idle();
        // Presses the positive button of the confirmation dialog before the result is awaited.
        pressDialog(android.R.id.button1);
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("received"));
        assertTrue(dialogMessage(), dialogMessage().startsWith("Channel CH502 - Mnazi Mmoja Kiosk: Suggestion "));
        JsonObject stored = lastChange("insert:channel_care_proposals");
        assertEquals("Needs more SIM stock", stored.get("content").getAsString());
        assertEquals(502, stored.get("channelId").getAsInt());
        // The stored row names the channel by its numeric id 502 and the logged-in user by name.
        assertEquals("STOCK01", stored.get("userName").getAsString());
    }
}
