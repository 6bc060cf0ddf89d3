/*
 * Checks the supervisor's task lists and the two create forms against the test server. GIAOPS
 * shows arising tasks, type 8, and GIAOKPP shows channel-care tasks, type 9, so each list leaves
 * out the other's. A create screen opens from the list's fab and its pickers are driven by pick().
 * The stored insert:tasks change is checked field by field, then the list is searched again. Other
 * tests cover a date range the form refuses and a task of another staff member opening read-only.
 */
package com.jalrolix.mbccs.screen.assigntask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.ActivityCreateArisingTaskBinding;
import com.jalrolix.mbccs.databinding.ActivityTaskSearchListBinding;
import com.jalrolix.mbccs.databinding.CreateCskppTaskBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingPresenter;
import com.jalrolix.mbccs.screen.assigntask.arising.create.CreateArisingTaskActivity;
import com.jalrolix.mbccs.screen.assigntask.arising.detail.ArisingTaskDetailActivity;
import com.jalrolix.mbccs.screen.assigntask.cskpp.create.CreateCSKPPTaskActivity;
import com.jalrolix.mbccs.screen.assigntask.staffpicker.StaffPickerActivity;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;

import org.junit.Test;

import java.util.List;

/** Menu GIAOPS / GIAOKPP: the supervisor lists the shop's tasks and gives a new one to a staff member. */
public class ListAssignTaskActivityTest extends TaskTestBase {

    /** Opens a picker from a create screen, picks a row and hands the pick back. */
    private void pick(Activity create, Class<? extends Activity> screen, String row) {
        // Robolectric does not return a picker's result by itself, so after the tap finishes the
        // picker, its result intent is handed to the create screen by hand, with the picker's own
        // intent passed as the request.
        Activity picker = openNext(create, screen);
        // Rows load from the server, so the tap waits until the wanted row is shown.
        waitFor(() -> rows(picker.getWindow().getDecorView()).contains(row));
        tapRow(picker.getWindow().getDecorView(), row);
        assertTrue(picker.isFinishing());
        shadowOf(create).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void theSupervisorGivesAnArisingTaskToAStaffMember() {
        ListAssignTaskActivity list = openFromMenu("GIAOPS", ListAssignTaskActivity.class);
        List<String> rows = search(list);
        // Five arising tasks are seeded for the shop; the channel-care task is not among them.
        assertEquals(5, ((BaseTaskPresenter<?>) presenter(list)).itemCount.get());
        assertTrue(rows.toString(), rows.contains("Visit new customers"));
        assertFalse(rows.toString(), rows.contains("Care for Kariakoo Mobile Point"));

        ActivityTaskSearchListBinding b = binding(list);
        view(b, "fab").performClick();
        CreateArisingTaskActivity create = openNext(list, CreateArisingTaskActivity.class);
        CreateArisingPresenter form = presenter(create);
        // Views without an id are reached through the binding's generated mboundView fields: 3 and
        // 5 take the job name and description, 7 sends the form, and 1 is the included staff
        // picker.
        ActivityCreateArisingTaskBinding f = binding(create);
        ((EditText) view(f, "mboundView3")).setText("Count the starter packs");
        ((EditText) view(f, "mboundView5")).setText("Count the starter packs left in the shop");
        // no staff member picked yet: the form says so and sends nothing
        view(f, "mboundView7").performClick();
        assertEquals(context().getString(R.string.common_msg_error_required_select,
                context().getString(R.string.staff)), lastMessage());
        assertTrue(server.store().requests("WS_createTaskExtend").isEmpty());

        f.mboundView1.getRoot().performClick();
        pick(create, StaffPickerActivity.class, "STAFF02 - Baraka Mushi");
        // The form keeps only the name from the picked row "STAFF02 - Baraka Mushi".
        assertEquals("Baraka Mushi", form.staffName.get());
        view(f, "mboundView7").performClick();
        // Sending first asks for confirmation; the insert follows the Assign tap.
        tapInDialog(context().getString(R.string.assign));
        waitFor(() -> !server.store().changes("insert:tasks").isEmpty());

        JsonObject task = server.store().changes("insert:tasks").get(0);
        // Staff 104 is STAFF02, type 8 marks an arising task, shop 11 is the supervisor's shop and
        // status 0 is a task not yet accepted; the creator is the logged-in supervisor.
        assertEquals(104, task.get("staffId").getAsLong());
        assertEquals(8, task.get("type").getAsInt());
        assertEquals(11, task.get("shopId").getAsLong());
        assertEquals(0, task.get("statusTaskStaff").getAsInt());
        assertEquals("Count the starter packs", task.get("jobName").getAsString());
        assertEquals("TASKMGR", task.get("userCreate").getAsString());

        assertTrue(search(list).contains("Count the starter packs"));
        // The new task is the sixth row of the same search.
        assertEquals(6, ((BaseTaskPresenter<?>) presenter(list)).itemCount.get());
    }

    @Test
    public void theSupervisorGivesAChannelCareTaskToAStaffMember() {
        ListAssignTaskActivity list = openFromMenu("GIAOKPP", ListAssignTaskActivity.class);
        BaseTaskPresenter<?> presenter = presenter(list);
        // The same screen shows channel-care tasks when opened from GIAOKPP, and it asks the
        // server for type "9".
        assertEquals(context().getString(R.string.task_cskpp), presenter.taskTypeName.get());
        List<String> rows = search(list);
        assertEquals(2, presenter.itemCount.get());
        assertTrue(rows.toString(), rows.contains("Care for Kariakoo Mobile Point"));
        assertEquals("9", server.store().requests("WS_getTaskPrepareAssignStaff").get(0)
                .getAsJsonObject("wsRequest").get("type").getAsString());

        ActivityTaskSearchListBinding b = binding(list);
        view(b, "fab").performClick();
        CreateCSKPPTaskActivity create = openNext(list, CreateCSKPPTaskActivity.class);
        waitFor(() -> !server.store().requests("WS_getChannelWorkType").isEmpty());
        CreateCskppTaskBinding f = binding(create);
        // Here the route label opens the staff picker.
        f.labelRoute.performClick();
        pick(create, StaffPickerActivity.class, "SALES01 - Amina Salum");
        assertEquals("Amina Salum", f.labelRoute.getText().toString());
        f.spinnerTaskName.getRoot().performClick();
        pick(create, KeyValuePickerActivity.class, "Train the seller");
        f.spinnerChannelType.getRoot().performClick();
        pick(create, KeyValuePickerActivity.class, "Kiosk");
        view(f, "buttonRight").performClick();
        tapInDialog(context().getString(R.string.assign));
        waitFor(() -> !server.store().changes("insert:tasks").isEmpty());

        JsonObject task = server.store().changes("insert:tasks").get(0);
        assertEquals(9, task.get("type").getAsInt());
        assertEquals(101, task.get("staffId").getAsLong());
        assertEquals("Train the seller", task.get("jobName").getAsString());
        // The channel type picked is written into the description, not into a field of its own.
        assertEquals("Channel type: Kiosk", task.get("jobDescription").getAsString());
    }

    @Test
    public void aFromDateAfterTheToDateIsRefused() {
        ListAssignTaskActivity list = openFromMenu("GIAOPS", ListAssignTaskActivity.class);
        ActivityTaskSearchListBinding b = binding(list);
        // getToDate is in milliseconds, so adding 2 × 86400000 sets the from date two days after
        // the to date.
        b.datePicker.setFromDate(new java.util.Date(b.datePicker.getToDate() + 2 * 86400000L));
        view(b, "searchButton").performClick();
        assertEquals(context().getString(R.string.common_msg_error_greater_fields2,
                context().getString(R.string.common_label_to_date), context().getString(R.string.common_label_from_date)),
                lastMessage());
        // The refused range sends no search.
        assertTrue(server.store().requests("WS_getTaskPrepareAssignStaff").isEmpty());
    }

    @Test
    public void aTaskOfAnotherStaffMemberOpensReadOnly() {
        ListAssignTaskActivity list = openFromMenu("GIAOPS", ListAssignTaskActivity.class);
        search(list);
        tapRow(list, "Visit new customers");
        ArisingTaskDetailActivity detail = openNext(list, ArisingTaskDetailActivity.class);
        // The tapped task belongs to Amina Salum, not the supervisor, so its detail opens
        // read-only.
        assertTrue(detail.readOnly.get());
        assertEquals("Amina Salum", detail.getStaffName());
    }
}
