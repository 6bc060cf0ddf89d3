/*
 * Drives the competitor survey of channel CH502 from the channel care hub, with the device placed
 * at the kiosk's coordinates. It waits until the survey shows four inputs, then checks that
 * Competitor A and Competitor B are listed and that the item listing asked for survey form 1. A
 * non-numeric price is submitted first, which must bring the server's refusal and store no
 * answers. Three inputs are then filled, and the answer rows the fake server records are checked
 * in input order.
 */
package com.jalrolix.mbccs.screen.channelmanagement.rosecompetitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The competitor survey of a channel: the form for its type, its items, the answers stored. */
public class ChannelRoseCompetitorActivityTest extends ChannelCareTestBase {

    /**
     * Collects EditTexts depth-first, the view itself before its children, so list indices follow
     * the layout order that the test uses to address the survey's inputs.
     */
    private static List<EditText> inputs(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        // The instanceof test sits in the loop condition, so a plain view ends the loop before any
        // cast to ViewGroup is reached.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(inputs(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void surveyOfTheKioskStoresTheCompetitorAnswers() {
        ChannelGroupCareActivity hub = hub("CH502");
        standAt(hub, KIOSK_LAT, KIOSK_LNG);
        tap(layout(hub), hub.getString(R.string.txt_thu_thap_thong_tin));
        ChannelRoseCompetitorActivity survey = openNext(hub, ChannelRoseCompetitorActivity.class);
        View list = survey.findViewById(R.id.recyclerView);
        // The items load asynchronously; four inputs means the survey rows are bound and can be
        // addressed by index.
        waitFor(() -> inputs(layout(survey)).size() == 4);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Competitor A") && shown.contains("Competitor B"));
        // Only the first recorded request of the item listing is read; its wsRequest carries the
        // survey form id chosen for the channel.
        assertEquals("1", server.store().requests("WSTZ_getListChannelSurveyItem").get(0)
                .getAsJsonObject("wsRequest").get("surveyFormId").getAsString());

        // a price that is not a number is refused by the server
        List<EditText> inputs = inputs(list);
        inputs.get(0).setText("abc");
        standAt(survey, KIOSK_LAT, KIOSK_LNG);
        survey.findViewById(R.id.btn_update).performClick();
        waitFor(() -> "SIM price must be a number".equals(dialogMessage()));
        // A refused submission must leave the answers table with no inserts.
        assertTrue(server.store().changes("insert:channel_care_survey_answers").isEmpty());

        inputs.get(0).setText("1500");
        inputs.get(1).setText("cheaper on weekends");
        inputs.get(2).setText("1800");
        survey.findViewById(R.id.btn_update).performClick();
        // The confirmation names the channel code and name and the count of answers saved.
        waitFor(() -> ("The survey of channel CH502 - Mnazi Mmoja Kiosk was saved (4 answers)").equals(dialogMessage()));
        List<JsonObject> answers = server.store().changes("insert:channel_care_survey_answers");
        assertEquals("1500", answers.get(0).get("content").getAsString());
        assertEquals("cheaper on weekends", answers.get(1).get("content").getAsString());
        assertEquals("1800", answers.get(2).get("content").getAsString());
        // The stored answers belong to channel 502, the numeric id behind CH502.
        assertEquals(502, answers.get(2).get("channelId").getAsInt());
    }
}
