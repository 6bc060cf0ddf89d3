/*
 * Follows a task given to the supervisor from not accepted, through in progress, to done. Each
 * status is read through the list's status filter, and the task_progress and task_close changes
 * the server stores are checked. Each action asks for a yes before it sends. The detail and close
 * screens finish on success, and their result is handed back to the list by hand so the list
 * reloads. Two other tests check that a task finished elsewhere is refused and that a failed
 * reload leaves no old rows.
 */
package com.jalrolix.mbccs.screen.assigntask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.ActivityTaskSearchListBinding;
import com.jalrolix.mbccs.databinding.ArisingTaskDetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.arising.detail.ArisingTaskDetailActivity;
import com.jalrolix.mbccs.screen.assigntask.arising.update.CloseArisingTaskActivity;

import org.junit.Test;

import java.util.List;

import stubserver.StubServer;

/** Menu DONGV: the supervisor accepts a task given to them, then closes it when done. */
public class ListUpdateTaskActivityTest extends TaskTestBase {

    private String yes() {
        return context().getString(R.string.common_label_yes);
    }

    /** Shows the tasks in the status at the given index of the list's status filter. */
    private List<String> searchStatus(ListUpdateTaskActivity list, int status) {
        ((BaseTaskPresenter<?>) presenter(list)).statusIndex.set(status);
        return search(list);
    }

    private CloseArisingTaskActivity openClose(ListUpdateTaskActivity list, String task) {
        tapRow(list, task);
        return openNext(list, CloseArisingTaskActivity.class);
    }

    @Test
    public void theStaffMemberAcceptsATaskAndClosesIt() {
        ListUpdateTaskActivity list = openFromMenu("DONGV", ListUpdateTaskActivity.class);
        // Only the two tasks given to the supervisor are shown; Visit new customers belongs to
        // another staff member.
        List<String> notAccepted = searchStatus(list, 0);
        assertTrue(notAccepted.toString(), notAccepted.contains("Count the SIM stock"));
        assertTrue(notAccepted.toString(), notAccepted.contains("Check the shop's cash book"));
        assertFalse(notAccepted.toString(), notAccepted.contains("Visit new customers"));
        assertEquals(2, ((BaseTaskPresenter<?>) presenter(list)).itemCount.get());

        tapRow(list, "Count the SIM stock");
        ArisingTaskDetailActivity detail = openNext(list, ArisingTaskDetailActivity.class);
        // A task of the supervisor's own opens editable, and its second button accepts it.
        assertFalse(detail.readOnly.get());
        assertEquals("Count the SIM stock", detail.getJobName());
        ((ArisingTaskDetailBinding) binding(detail)).secondButton.performClick();
        tapInDialog(yes());
        waitUntilFinished(detail);
        JsonObject accepted = server.store().changes("task_progress").get(0);
        // Task 1 goes to status 1, in progress.
        assertEquals(1, accepted.get("taskStaffMngtId").getAsLong());
        assertEquals(1, accepted.get("statusTaskStaff").getAsInt());

        // Robolectric does not deliver the finished detail's result, so it is passed to the list
        // by hand. The list reloads and drops the accepted task from the not-accepted view, taking
        // the count from 2 to 1.
        shadowOf(list).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> ((BaseTaskPresenter<?>) presenter(list)).itemCount.get() == 1);
        // the reload closed the search form: its handle opens it again for the next search
        ActivityTaskSearchListBinding b = binding(list);
        tap(b.searchFormLayout, context().getString(R.string.common_lable_search));
        // The drawer must be open again before the next search.
        assertTrue(b.drawer.isOpened());
        List<String> inProgress = searchStatus(list, 1);
        assertTrue(inProgress.toString(), inProgress.contains("Count the SIM stock"));
        assertTrue(inProgress.toString(), inProgress.contains("Replace the posters"));

        CloseArisingTaskActivity close = openClose(list, "Count the SIM stock");
        view(binding(close), "buttonFinish").performClick();
        tapInDialog(yes());
        waitUntilFinished(close);
        JsonObject closed = server.store().changes("task_close").get(0);
        assertEquals(1, closed.get("taskStaffMngtId").getAsLong());
        // Closing sets status 2, done, which moves the task from the in-progress view to the done
        // one.
        assertEquals(2, closed.get("statusTaskStaff").getAsInt());
        assertFalse(searchStatus(list, 1).contains("Count the SIM stock"));
        assertTrue(searchStatus(list, 2).contains("Count the SIM stock"));
    }

    @Test
    public void aTaskFinishedMeanwhileCannotBeClosedAgain() {
        ListUpdateTaskActivity list = openFromMenu("DONGV", ListUpdateTaskActivity.class);
        searchStatus(list, 1);
        CloseArisingTaskActivity close = openClose(list, "Replace the posters");
        // closed from another device while this screen is open
        server.store().first("tasks", "taskStaffMngtId", 2).addProperty("statusTaskStaff", 2);
        view(binding(close), "buttonFinish").performClick();
        tapInDialog(yes());
        waitFor(() -> "Only a task in progress can be closed".equals(lastMessage()));
        // The refusal keeps the close screen open and stores no close change.
        assertFalse(close.isFinishing());
        assertTrue(server.store().changes("task_close").isEmpty());
    }

    @Test
    public void aFailedReloadLeavesNoTaskOfTheOldListToTap() {
        ListUpdateTaskActivity list = openFromMenu("DONGV", ListUpdateTaskActivity.class);
        assertTrue(searchStatus(list, 0).contains("Count the SIM stock"));
        // From here on, every update-list request fails with a fault. search() still returns
        // because the failed load also sets the count.
        server.on("WS_getInfoTaskForUpdate", c -> {
            throw new StubServer.Fault("DOWN", "Service unavailable");
        });
        assertFalse(search(list).contains("Count the SIM stock"));
        // The failed reload empties the list rather than keeping the old rows.
        assertTrue(((BaseTaskPresenter<?>) presenter(list)).isEmpty.get());
    }
}
