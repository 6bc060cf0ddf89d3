package com.jalrolix.mbccs.screen.channelmanagement.channelmng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.channelmanagement.searchchannel.ChannelSearchActivity;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Menu CHANNEL_CARE: the channel home syncs the staff's channels, counts them and searches them. */
public class ChannelmngActivityTest extends ChannelCareTestBase {

    @Test
    public void homeSyncsCountsAndSearchesTheChannels() {
        ChannelmngActivity home = home();
        // the sync asked for the staff's records and stored its channels and their types
        assertEquals("102", server.store().requests("WSTZ_invalidateChannelAllRecord").get(0)
                .getAsJsonObject("wsRequest").get("channelId").getAsString());
        Spinner types = home.findViewById(R.id.spinner);
        assertEquals("Select channel type", ((ChannelTypeModel) types.getItemAtPosition(0)).getName());
        assertEquals("Kiosk", ((ChannelTypeModel) types.getItemAtPosition(2)).getName());
        assertEquals(1, ChannelDatabaseHelper.getInstance(home).getNotLocationChannels().size());

        // the menu shows its entries, with the counts the server computed (2 due a visit, 1 without a location)
        waitFor(() -> texts(layout(home)).contains("2"));
        List<String> shown = texts(layout(home));
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.text_kenh_giao_cham_soc)));
        assertTrue(shown.contains(home.getString(R.string.text_channel_report_infor)));
        assertTrue(shown.contains("1"));

        // searching a kiosk by its code finds it among the synced channels
        ((EditText) home.findViewById(R.id.edit_search)).setText("CH502");
        home.findViewById(R.id.img_search).performClick();
        ChannelSearchActivity search = openNext(home, ChannelSearchActivity.class);
        waitFor(() -> texts(layout(search)).toString().contains("Mnazi Mmoja Kiosk"));
        assertFalse(texts(layout(search)).toString().contains("Upanga Phone Shop"));
        // its care button opens the care hub of the channel picked
        row(search.findViewById(R.id.recyclerView), "Mnazi Mmoja Kiosk").findViewById(R.id.btn_care).performClick();
        ChannelGroupCareActivity hub = openNext(search, ChannelGroupCareActivity.class);
        assertEquals("CH502", ((ChannelModel) ReflectionHelpers.getField(hub, "channelModel")).getChannelCode());

        // an unknown code finds nothing and says so
        ((EditText) search.findViewById(R.id.et_search)).setText("CH999");
        search.findViewById(R.id.btn_search).performClick();
        layout(search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
        assertFalse(texts(layout(search)).toString().contains("Mnazi Mmoja Kiosk"));
    }
}
