package com.jalrolix.mbccs.screen.channelmanagement.channelcareinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.channelworklist.ChannelWorkListActivity;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * A care visit checks the staff in at the channel (within the configured distance), then the
 * chosen tasks of the channel's work list are done and the visit joins its care history.
 */
public class ChannelCareInfoActivityTest extends ChannelCareTestBase {

    private static List<CheckBox> boxes(View view) {
        List<CheckBox> found = new ArrayList<>();
        if (view instanceof CheckBox) {
            found.add((CheckBox) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(boxes(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void visitChecksInAtTheChannelAndDoesTheChosenTasks() {
        ChannelGroupCareActivity hub = hub("CH502");
        tap(layout(hub), hub.getString(R.string.txt_cham_soc_kenh));
        ChannelCareInfoActivity visit = openNext(hub, ChannelCareInfoActivity.class);
        waitFor(() -> texts(layout(visit)).contains("Juma Mwinyi"));
        assertTrue(texts(layout(visit)).contains("255716000502"));

        // 1.5 km away the check-in is refused with the server's reason
        standAt(visit, -6.8300, KIOSK_LNG);
        visit.findViewById(R.id.btn_update).performClick();
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("check in within 200 m"));
        assertTrue(dialogMessage().startsWith("You are 15"));

        // at the kiosk the work list opens with the channel's open tasks
        standAt(visit, KIOSK_LAT, KIOSK_LNG);
        visit.findViewById(R.id.btn_update).performClick();
        ChannelWorkListActivity work = openNext(visit, ChannelWorkListActivity.class);
        waitFor(() -> boxes(layout(work)).size() == 3);
        assertTrue(texts(layout(work)).contains("Put up new posters"));

        // nothing chosen: the screen asks for a task
        work.findViewById(R.id.btn_update).performClick();
        assertEquals(work.getString(R.string.txt_warning_select_task), dialogMessage());
        pressDialog(android.R.id.button1);

        List<CheckBox> boxes = boxes(layout(work));
        boxes.get(0).performClick();
        boxes.get(2).performClick();
        standAt(work, KIOSK_LAT, KIOSK_LNG);
        work.findViewById(R.id.btn_update).performClick();
        pressDialog(android.R.id.button1);
        waitFor(() -> "Channel CH502 - Mnazi Mmoja Kiosk: 2 task(s) done".equals(dialogMessage()));
        assertEquals(2, server.store().changes("channel_task_done").size());
        assertEquals("Check SIM stock, Collect feedback", lastChange("insert:channel_care_visits").get("description").getAsString());
        // the list now holds the one task left
        waitFor(() -> boxes(layout(work)).size() == 1);
        assertTrue(texts(layout(work)).contains("Put up new posters"));

        // the last task done, the empty list leaves only a close button; a task given later shows
        // on a refresh, and the button updates tasks again
        boxes(layout(work)).get(0).performClick();
        work.findViewById(R.id.btn_update).performClick();
        pressDialog(android.R.id.button1);
        waitFor(() -> work.getString(R.string.closed).equals(((TextView) work.findViewById(R.id.btn_update)).getText().toString()));
        server.store().first("channel_care_tasks", "taskId", 1).addProperty("done", false);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(work.findViewById(R.id.swipeContainer), "mListener").onRefresh();
        waitFor(() -> boxes(layout(work)).size() == 1);
        assertEquals(work.getString(R.string.txt_update), ((TextView) work.findViewById(R.id.btn_update)).getText().toString());
        work.findViewById(R.id.btn_update).performClick();
        assertFalse(work.isFinishing());
        assertEquals(work.getString(R.string.txt_warning_select_task), dialogMessage());
    }
}
