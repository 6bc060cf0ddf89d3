package com.jalrolix.mbccs.screen.channelmanagement.channelmngcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;

import java.util.List;

/**
 * The channels assigned for care lead to a channel's care hub, whose location update stores
 * where the staff stands as the channel's position.
 */
public class ChannelmngCareActivityTest extends ChannelCareTestBase {

    @Test
    public void careListOpensTheHubWhichUpdatesTheChannelLocation() {
        ChannelGroupCareActivity hub = hub("CH503");
        List<String> actions = texts(layout(hub));
        for (int id : new int[] {R.string.txt_cap_nhat_toa_do, R.string.txt_cap_nhat_anh, R.string.txt_cham_soc_kenh,
                R.string.txt_truyen_thong_chinh_sach, R.string.txt_thu_thap_thong_tin, R.string.txt_de_xuat_kenh,
                R.string.txt_thong_tin_co_ban_kenh}) {
            assertTrue(actions.toString(), actions.contains(hub.getString(id)));
        }

        // CH503 has no location yet: the update asks first, then sends where the staff stands
        standAt(hub, -6.8010, 39.2890);
        tap(layout(hub), hub.getString(R.string.txt_cap_nhat_toa_do));
        assertEquals(hub.getString(R.string.txt_qa_update_location_channel, "CH503", "Upanga Phone Shop"), dialogMessage());
        pressDialog(android.R.id.button2);
        waitFor(() -> lastChange("channel_location") != null);
        JsonObject moved = lastChange("channel_location");
        assertEquals(503, moved.get("entityId").getAsLong());
        assertEquals(-6.801, moved.get("lat").getAsDouble(), 1e-6);
        assertEquals("STOCK01", moved.get("by").getAsString());
        assertEquals(39.289, server.store().first("channels", "channelId", 503).get("lng").getAsDouble(), 1e-6);
        waitFor(() -> ("Channel CH503 - Upanga Phone Shop: The location was updated").equals(dialogMessage()));
    }

    @Test
    public void hubMovesAChannelThatHasALocation() {
        // CH502 already has a position; STOCK01 holds the "for new" permission, which moves it too
        ChannelGroupCareActivity hub = hub("CH502");
        standAt(hub, -6.8170, 39.2850);
        tap(layout(hub), hub.getString(R.string.txt_cap_nhat_toa_do));
        waitFor(() -> ("Channel CH502 - Mnazi Mmoja Kiosk: The location was updated").equals(dialogMessage()));
        assertEquals(1, server.store().requests("WSTZ_updateChannelLocationForNew").size());
        assertEquals(39.285, server.store().first("channels", "channelId", 502).get("lng").getAsDouble(), 1e-6);
    }
}
