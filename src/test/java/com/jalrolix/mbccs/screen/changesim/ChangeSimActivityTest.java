/*
 * Exercises the DOISI SIM change. A subscriber is searched by ID number and phone number, and the
 * single listed row opens a warning dialog and then the update form. Entering the new serial and
 * three recent-call numbers leads to a confirm dialog that shows the price. The first test checks
 * the saved serial, the new kit's owner type and one change record. The second checks that a wrong
 * recent call raises an alert and that, once the calls pass, confirming raises a debt alert and
 * changes nothing. Helpers find fragments on the shared screen field, which each test sets first.
 */
package com.jalrolix.mbccs.screen.changesim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.FragmentSearchChangeSimBinding;
import com.jalrolix.mbccs.databinding.FragmentUpdateSimBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.dialogs.DialogActionBeforeUpdateSimFragment;
import com.jalrolix.mbccs.screen.changesim.dialogs.DialogConfirmUpdateSimFragment;
import com.jalrolix.mbccs.screen.changesim.dialogs.DialogUpdatedSimSuccessfulFragment;
import com.jalrolix.mbccs.screen.changesim.presenter.ChangeSimPresenter;
import com.jalrolix.mbccs.screen.changesim.presenter.ChangeSimViewModel;
import com.jalrolix.mbccs.screen.changesim.presenter.SearchChangeSimFragment;
import com.jalrolix.mbccs.screen.changesim.presenter.UpdateSimFragment;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Menu DOISI: search a subscriber, enter the new SIM and recent calls, confirm, SIM changed. */
public class ChangeSimActivityTest extends AppTestBase {

    /**
     * Assigned by each test from openFromMenu; fragment and find read it, so neither may run
     * before it is set.
     */
    private ChangeSimActivity screen;

    /**
     * Waits until a matching fragment with a view exists, then looks it up again to return it.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        waitFor(() -> find(type) != null);
        return find(type);
    }

    /**
     * Returns the first fragment of the type that already has a view, in fragment-manager order;
     * null until that view exists.
     */
    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * String.valueOf turns a null text into the text null instead of throwing.
     */
    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }

    private static void type(Object binding, String view, String text) {
        ((TextView) ReflectionHelpers.getField(binding, view)).setText(text);
    }

    private static void press(Object binding, String view) {
        ((View) ReflectionHelpers.getField(binding, view)).performClick();
    }

    private static String shown(Object binding, String view) {
        return text(ReflectionHelpers.getField(binding, view));
    }

    /** Searches the subscriber and opens the update form for the one listed. */
    private UpdateSimFragment openUpdateForm(String idNo, String isdn) {
        SearchChangeSimFragment search = fragment(SearchChangeSimFragment.class);
        FragmentSearchChangeSimBinding b = ReflectionHelpers.getField(search, "binding");
        ChangeSimViewModel vm = ReflectionHelpers.getField(search, "presenter");
        // The document type label is filled in once the search screen loads, and the search waits
        // for it before typing.
        waitFor(() -> "National ID card".equals(vm.documentType.get()));
        type(b, "firstInput", idNo);
        type(b, "secondInput", isdn);
        press(b, "actionButton");
        waitFor(() -> vm.adapter.get() != null);
        RecyclerView list = ReflectionHelpers.getField(b, "recyclerView");
        layout(list);
        // These inputs must give exactly one row; its update button opens a warning dialog whose
        // message names the number.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.btnUpdate).performClick();

        DialogActionBeforeUpdateSimFragment before = fragment(DialogActionBeforeUpdateSimFragment.class);
        assertTrue(text(before.getView().findViewById(R.id.txtMessageDetail)).contains(isdn));
        // Done on the warning dialog opens the update form, which is returned once its view
        // exists.
        before.getView().findViewById(R.id.biv_done).performClick();
        return fragment(UpdateSimFragment.class);
    }

    @Test
    public void changesTheSimOfTheSubscriberFound() {
        loginAs("SALES01", "Sales@123");
        screen = openFromMenu("DOISI", ChangeSimActivity.class);

        // Searching with empty fields shows the code's message under both.
        SearchChangeSimFragment search = fragment(SearchChangeSimFragment.class);
        FragmentSearchChangeSimBinding sb = ReflectionHelpers.getField(search, "binding");
        ChangeSimViewModel vm = ReflectionHelpers.getField(search, "presenter");
        // Submits with both inputs empty after the initial load; each input gets the empty-input
        // error.
        waitFor(() -> vm.documentType.get() != null);
        press(sb, "actionButton");
        assertEquals(screen.getString(R.string.input_empty), vm.firstInputError.get());
        assertEquals(screen.getString(R.string.input_empty), vm.secondInputError.get());

        UpdateSimFragment form = openUpdateForm("19900412000222", "255754000004");
        FragmentUpdateSimBinding b = ReflectionHelpers.getField(form, "binding");
        ChangeSimPresenter p = ReflectionHelpers.getField(form, "presenter");
        // A set totalLabel shows that the form has loaded the subscriber before its fields are
        // read.
        waitFor(() -> p.totalLabel.get() != null);
        assertEquals("Halima Juma", shown(b, "etName"));
        assertEquals("8925501000009004", shown(b, "etOldSerial"));
        type(b, "etNewSerial", "8925501000000201");
        // These three recent-call numbers pass the check, so submit goes straight to the confirm
        // dialog.
        type(b, "etContact1", "255754000001");
        type(b, "etContact2", "255754000002");
        type(b, "etContact3", "255712000101");
        press(b, "submitButton");

        DialogConfirmUpdateSimFragment confirm = fragment(DialogConfirmUpdateSimFragment.class);
        // The price 2.5 shown here is also the price stored in the change record.
        assertTrue(text(confirm.getView().findViewById(R.id.tv_total)).contains("2.5"));
        confirm.getView().findViewById(R.id.biv_done).performClick();
        DialogUpdatedSimSuccessfulFragment done = fragment(DialogUpdatedSimSuccessfulFragment.class);
        assertEquals(screen.getString(R.string.change_sim_msg_updated_sim, "Halima Juma"),
                text(done.getView().findViewById(R.id.txtMessageDetail)));

        // The subscriber now has the new serial, the new kit's owner type is 0, and exactly one
        // change record of kind CHANGE_SIM keeps the old serial and the price.
        JsonObject sub = server.store().first("subscribers", "isdn", "255754000004");
        assertEquals("8925501000000201", sub.get("serial").getAsString());
        JsonObject kit = server.store().first("serials", "serial", "8925501000000201");
        assertEquals(0, kit.get("ownerType").getAsInt());
        List<JsonObject> changes = server.store().changes("insert:sim_changes");
        assertEquals(1, changes.size());
        assertEquals("CHANGE_SIM", changes.get(0).get("kind").getAsString());
        assertEquals("8925501000009004", changes.get(0).get("oldSerial").getAsString());
        assertEquals(2.5, changes.get(0).get("price").getAsDouble(), 0.001);
    }

    @Test
    public void refusesWrongRecentCallsAndASubscriberWhoOwes() {
        loginAs("SALES01", "Sales@123");
        screen = openFromMenu("DOISI", ChangeSimActivity.class);

        // Customer 2's postpaid number owes money: the recent calls pass, the debt check stops it.
        UpdateSimFragment form = openUpdateForm("AB1234567", "255754000005");
        FragmentUpdateSimBinding b = ReflectionHelpers.getField(form, "binding");
        ChangeSimPresenter p = ReflectionHelpers.getField(form, "presenter");
        waitFor(() -> p.totalLabel.get() != null);
        type(b, "etNewSerial", "8925501000000203");
        type(b, "etContact1", "255754000002");
        type(b, "etContact2", "255712000101");
        // This third number is the one that fails the recent-calls check; it is replaced further
        // on.
        type(b, "etContact3", "255799999999");
        press(b, "submitButton");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(screen.getString(R.string.change_sim_error_recent_calls_not_valid),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Dismissing the alert leaves the form open for a second try with the same fields.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        type(b, "etContact3", "255713000555");
        press(b, "submitButton");
        DialogConfirmUpdateSimFragment confirm = fragment(DialogConfirmUpdateSimFragment.class);
        // The shadow's alert record is reset after the confirm dialog is shown, so the wait below
        // sees only an alert raised by confirming.
        ShadowAlertDialog.reset();
        confirm.getView().findViewById(R.id.biv_done).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("owes 12.50 USD"));
        // The serial is unchanged and no change record is stored.
        assertEquals("8925501000009005", server.store().first("subscribers", "isdn", "255754000005").get("serial").getAsString());
        assertTrue(server.store().changes("insert:sim_changes").isEmpty());
    }

    /**
     * Local overload so shadowOf on an AlertDialog resolves in this class, which does not import
     * Robolectric's shadowOf statically.
     */
    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(android.app.AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
