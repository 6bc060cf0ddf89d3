/*
 * Follows the policy communication flow from CH502's care hub. The list shows policies in force,
 * both unconveyed and already conveyed, and leaves out an expired one. A conveyed policy opens its
 * detail. An unconveyed one opens a process screen whose confirm button records the conveyance
 * only when the simulated device stands at the kiosk. The test ends by accepting the end-date
 * picker and searching again, so the policy conveyed moments before shows among the conveyed ones.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.ChannelCareTestBase;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.detail.ChannelPolicyCommunicationDetailActivity;
import com.jalrolix.mbccs.screen.channelmanagement.policycommunication.process.ChannelProcessPolicyCommunicationActivity;
import com.jalrolix.mbccs.screen.channelmanagement.takecaregroup.ChannelGroupCareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The policies in force not yet conveyed to the channel and those conveyed; conveying one is
 * accepted only at the channel.
 */
public class ChannelPolicyComunicationActivityTest extends ChannelCareTestBase {

    @Test
    public void listsThePoliciesAndConveysOneAtTheChannel() {
        ChannelGroupCareActivity hub = hub("CH502");
        tap(layout(hub), hub.getString(R.string.txt_truyen_thong_chinh_sach));
        ChannelPolicyComunicationActivity policies = openNext(hub, ChannelPolicyComunicationActivity.class);
        // Waits for one policy of each group so both are on screen before the checks below.
        waitFor(() -> texts(layout(policies)).contains("Weekend data bundle")
                && texts(layout(policies)).contains("Top-up bonus 10%"));
        List<String> shown = texts(layout(policies));
        assertTrue(shown.contains("Agent commission 3%"));
        // "expired" is the message the assertion reports if the expired policy is shown.
        assertFalse("expired", shown.contains("SIM registration reward"));

        // a conveyed policy opens its detail
        buttonNear(layout(policies), "Top-up bonus 10%", R.id.btn_care).performClick();
        ChannelPolicyCommunicationDetailActivity detail = openNext(policies, ChannelPolicyCommunicationDetailActivity.class);
        assertTrue(texts(layout(detail)).contains("Customers get 10% extra airtime on top-ups of 5,000 TZS or more"));

        // conveying the weekend bundle: refused away from the kiosk, recorded at it
        buttonNear(layout(policies), "Weekend data bundle", R.id.btn_care).performClick();
        ChannelProcessPolicyCommunicationActivity process = openNext(policies, ChannelProcessPolicyCommunicationActivity.class);
        assertTrue(texts(layout(process)).contains("1 GB weekend bundles are sold at 1,000 TZS"));
        // -6.8300 lies about 1.5 km south of the kiosk's latitude at the same longitude, outside
        // the 200 m limit.
        standAt(process, -6.8300, KIOSK_LNG);
        process.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("check in within 200 m"));
        // The refused check-in must leave no conveyed record behind.
        assertTrue(server.store().changes("insert:channel_care_policy_conveyed").isEmpty());

        standAt(process, KIOSK_LAT, KIOSK_LNG);
        process.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> lastChange("insert:channel_care_policy_conveyed") != null);
        JsonObject conveyed = lastChange("insert:channel_care_policy_conveyed");
        // The stored record links policy id 3 to channel id 502.
        assertEquals(3, conveyed.get("policyId").getAsInt());
        assertEquals(502, conveyed.get("channelId").getAsInt());
        waitFor(() -> ("Channel CH502 - Mnazi Mmoja Kiosk: Policy Weekend data bundle was conveyed to channel "
                + "CH502 - Mnazi Mmoja Kiosk").equals(dialogMessage()));

        // today as the end date covers the whole day: the policy conveyed just now is listed
        View toDate = policies.findViewById(R.id.to_date);
        toDate.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        policies.findViewById(R.id.img_search).performClick();
        // Looks for the recyclerView under the third ancestor of the end-date field, so the list
        // found is the one beside that date filter rather than the first match on the whole
        // screen.
        View conveyedList = ((View) toDate.getParent().getParent().getParent()).findViewById(R.id.recyclerView);
        waitFor(() -> texts(conveyedList).contains("Weekend data bundle"));
    }
}
