/*
 * Drives the KPPFB feedback screen under a channel login or a manager login, then checks what the
 * fake server records. openAs chooses the login, opens the activity and waits until the wanted
 * fragment fills frame_main, so each test starts on a known page. The sending test reads the
 * inserted kpp_feedback change. The validation test checks the presenter status text, the toast,
 * and that no WS_createFeedback request went out. The owner test filters the list, opens a row to
 * reach RespondFeedbackFragment and checks the stored response.
 */
package com.jalrolix.mbccs.screen.kppfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.KppFeedbackBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.KppTestBase;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.RespondFeedbackFragment;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.RespondFeedbackPresenter;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.SearchFeedbackFragment;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.SearchFeedbackPresenter;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.SendFeedbackFragment;
import com.jalrolix.mbccs.screen.kppfeedback.feedback.SendFeedbackPresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Menu KPPFB: a channel sends feedback to its owner, the owner finds it and answers. */
public class KPPFeedbackActivityTest extends KppTestBase {

    /**
     * The login runs before open so that the activity builds its first fragment for that account.
     * The wait is needed because the fragment can appear after open returns. The second shown call
     * then returns the fragment that the wait already saw.
     */
    private Fragment openAs(boolean manager, Class<? extends Fragment> page) {
        if (manager) {
            loginManager();
        } else {
            loginChannel();
        }
        KPPFeedbackActivity activity = open("KPPFB", KPPFeedbackActivity.class);
        waitFor(() -> page.isInstance(shown(activity, R.id.frame_main)));
        return shown(activity, R.id.frame_main);
    }

    @Test
    public void aChannelSendsFeedbackToItsOwner() {
        Fragment send = openAs(false, SendFeedbackFragment.class);
        Object form = field(send, "binding");
        type(form, "firstInput", "Late stock");
        type(form, "secondInput", "The SIM cards came three days late.");
        click(form, "submitButton");
        // The insert is awaited before it is read, because lastChange gives null until the change
        // is recorded, and that is the condition the wait tests.
        waitFor(() -> lastChange("insert:kpp_feedback") != null);

        JsonObject feedback = lastChange("insert:kpp_feedback");
        // The stored title has "Title: " in front of the typed text. The channel and owner codes
        // come from the account openAs logged in, not from the form.
        assertEquals("Title: Late stock", feedback.get("title").getAsString());
        assertEquals("The SIM cards came three days late.", feedback.get("content").getAsString());
        assertEquals("CH501", feedback.get("channelCode").getAsString());
        assertEquals("STOCK01", feedback.get("ownerCode").getAsString());
    }

    @Test
    public void theFormChecksTheTitleAndTheContent() {
        Fragment send = openAs(false, SendFeedbackFragment.class);
        SendFeedbackPresenter presenter = field(send, "presenter2");
        Object form = field(send, "binding");
        // An empty submit sets the status text and shows a toast. With both fields filled, the
        // submit still fails on the phone check. The last assertion shows that neither submit
        // reached the server.
        click(form, "submitButton");
        assertEquals("Please fill in this field.", presenter.statusText.get());
        assertEquals("Content is required.", ShadowToast.getTextOfLatestToast());

        type(form, "firstInput", "Late");
        type(form, "secondInput", "Late again");
        click(form, "submitButton");
        assertEquals("Contact phone number is not valid.", presenter.statusText.get());
        assertTrue(server.store().requests("WS_createFeedback").isEmpty());
    }

    @Test
    public void theOwnerFindsAFeedbackAndAnswersIt() {
        Fragment search = openAs(true, SearchFeedbackFragment.class);
        SearchFeedbackPresenter list = field(search, "presenter2");
        // Both feedbacks must be listed before filtering. Typing "sales" then leaves one row
        // without a further wait, so the filter is applied as the text changes.
        waitFor(() -> "Total: 2".equals(list.totalLabel.get()));
        type(field(search, "binding"), "searchInput", "sales");
        assertEquals("Total: 1", list.totalLabel.get());

        RecyclerView rows = field(field(search, "binding"), "resultList");
        // layout makes the RecyclerView create its child views; without it getChildAt(0) has no
        // row to click.
        layout(rows);
        KppFeedbackBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        row.contentContainer.performClick();
        KPPFeedbackActivity activity = (KPPFeedbackActivity) search.getActivity();
        waitFor(() -> shown(activity, R.id.frame_main) instanceof RespondFeedbackFragment);
        Fragment respond = shown(activity, R.id.frame_main);
        RespondFeedbackPresenter answer = field(respond, "presenter2");
        waitFor(() -> answer.contentText.get() != null);
        assertEquals("The SIM cards ordered last week arrived three days late.", answer.contentText.get());

        Object form = field(respond, "binding");
        // Clicking mboundView5 while contentInput is empty gives the required toast and records no
        // response, which the null check confirms; the same click sends the answer once text is
        // typed.
        click(form, "mboundView5");
        assertEquals("Response is required.", ShadowToast.getTextOfLatestToast());
        assertNull(lastChange("kpp_feedback_response"));
        type(form, "contentInput", "The next delivery leaves on Monday.");
        click(form, "mboundView5");
        waitFor(() -> lastChange("kpp_feedback_response") != null);
        JsonObject answered = lastChange("kpp_feedback_response");
        // Feedback 1 is the row the "sales" filter left. The responder code is STOCK01, the
        // account the manager login uses here.
        assertEquals(1, answered.get("feedbackId").getAsLong());
        assertEquals("The next delivery leaves on Monday.", answered.get("response").getAsString());
        assertEquals("STOCK01", answered.get("responseUser").getAsString());
    }
}
