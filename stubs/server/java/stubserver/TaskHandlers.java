package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Tasks. A row of "tasks" is one task given to one staff member: type (8 arising, 9
 * channel care), shop, staff, dates and statusTaskStaff (0 not accepted, 1 in progress, 2 finished,
 * 3 rejected). A shop's tasks are listed for assigning, a staff member's own for updating, both
 * filtered by type, status and dates (by day); creating a task gives it to the picked staff member;
 * accepting or rejecting it and closing it move its status. Seed: tasks (dates as days from today),
 * tasks_staff (accounts added to staff), tasks_work_types; channel_care_types (the channel types of
 * a channel-care task). Changes recorded: insert:tasks,
 * task_progress, task_close.
 */
public class TaskHandlers implements StubServer.Area {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void register(StubServer s) {
        s.store().table("staff").addAll(s.store().table("tasks_staff"));
        for (JsonObject task : s.store().table("tasks")) {
            if (task.has("startInDays")) {
                LocalDate today = LocalDate.now();
                task.addProperty("createDate", ISO.format(today.plusDays(task.remove("startInDays").getAsLong()).atTime(8, 0)));
                task.addProperty("endDate", ISO.format(today.plusDays(task.remove("endInDays").getAsLong()).atTime(17, 0)));
            }
        }
        s.on("WS_getTaskPrepareAssignStaff", c -> list(c, "shopId"));
        s.on("WS_getInfoTaskForUpdate", c -> list(c, "staffId"));
        s.on("WS_createTaskExtend", this::create);
        s.on("WS_updateTask", this::update);
        s.on("WS_closeTask", this::close);
        s.on("WS_getChannelWorkType", c -> {
            JsonObject answer = new JsonObject();
            answer.add("lstWorkType", array(c.store.table("tasks_work_types")));
            JsonArray channelTypes = new JsonArray();
            for (JsonObject type : c.store.table("channel_care_types")) {
                JsonObject item = new JsonObject();
                item.add("key", type.get("channelTypeId"));
                item.add("value", type.get("name"));
                channelTypes.add(item);
            }
            answer.add("lstChannelType", channelTypes);
            return answer;
        });
    }

    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    private static String day(String isoDate) {
        return isoDate == null || isoDate.length() < 10 ? null : isoDate.substring(0, 10);
    }

    /**
     * Tasks of the requested type whose owner field (shopId for assigning, staffId for updating)
     * matches, in the requested status ("null": any), running on some day of the range, each with
     * its staff member under "staffSm".
     */
    private Object list(Call call, String owner) {
        String from = day(call.str("fromDate"));
        String to = day(call.str("toDate"));
        if (from == null || to == null || from.compareTo(to) > 0) {
            throw new Fault("INVALID_DATE", "The from date must not be after the to date");
        }
        JsonArray found = new JsonArray();
        for (JsonObject task : call.store.where("tasks", owner, call.str(owner))) {
            if (Store.matches(task, "type", call.str("type"))
                    && (blank(call.str("status")) || Store.matches(task, "statusTaskStaff", call.str("status")))
                    && day(str(task, "createDate")).compareTo(to) <= 0
                    && day(str(task, "endDate")).compareTo(from) >= 0) {
                JsonObject item = task.deepCopy();
                item.add("staffSm", staff(call, str(task, "staffId")));
                found.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("lstInfoTaskExtend", found);
        return answer;
    }

    private static JsonObject staff(Call call, String staffId) {
        JsonObject staff = call.store.first("staff", "staffId", staffId);
        if (staff == null) {
            return null;
        }
        JsonObject sm = new JsonObject();
        sm.add("staffId", staff.get("staffId"));
        sm.add("staffCode", staff.get("staffCode"));
        sm.add("staffName", staff.get("staffName"));
        sm.add("name", staff.get("staffName"));
        sm.add("shopId", staff.get("shopId"));
        return sm;
    }

    /** WS_createTaskExtend: the task goes to the staff member in channelId, who must work in the shop. */
    private Object create(Call call) {
        if (blank(call.str("jobName")) || blank(call.str("jobDescription"))) {
            throw new Fault("REQUIRED_JOB", "Enter the task name and description");
        }
        String type = call.str("type");
        if (!"8".equals(type) && !"9".equals(type)) {
            throw new Fault("INVALID_TYPE", "Unknown task type: " + type);
        }
        String from = call.str("fromDate");
        String to = call.str("toDate");
        if (day(from) == null || day(to) == null || from.compareTo(to) > 0) {
            throw new Fault("INVALID_DATE", "The start date must not be after the end date");
        }
        JsonObject staff = call.store.first("staff", "staffId", call.str("channelId"));
        if (staff == null || !Store.matches(staff, "shopId", call.str("shopId"))) {
            throw new Fault("STAFF_NOT_IN_SHOP", "Staff " + call.str("channelId") + " does not work in this shop");
        }
        long taskMngtId = 0;
        for (JsonObject t : call.store.table("tasks")) {
            taskMngtId = Math.max(taskMngtId, t.get("taskMngtId").getAsLong());
        }
        JsonObject task = new JsonObject();
        task.addProperty("taskMngtId", taskMngtId + 1);
        task.addProperty("type", Integer.valueOf(type));
        task.addProperty("shopId", call.lng("shopId"));
        task.add("staffId", staff.get("staffId"));
        task.addProperty("statusTaskStaff", 0);
        task.addProperty("status", 1);
        task.addProperty("jobName", call.str("jobName").trim());
        task.addProperty("jobDescription", call.str("jobDescription").trim());
        task.addProperty("createDate", from);
        task.addProperty("endDate", to);
        task.addProperty("userCreate", call.str("userCreate"));
        task.addProperty("shopCodeCreate", call.str("shopCodeCreate"));
        task.addProperty("channelCode", call.str("channelCode"));
        call.store.insert("tasks", "taskStaffMngtId", task);
        return new JsonObject();
    }

    /** The task the request names, which must be the caller's own. */
    private static JsonObject ownTask(Call call) {
        JsonObject task = call.store.first("tasks", "taskStaffMngtId", call.str("taskStaffMngtId"));
        if (task == null) {
            throw new Fault("NOT_FOUND", "Task " + call.str("taskStaffMngtId") + " does not exist");
        }
        JsonObject staff = call.store.first("staff", "staffId", str(task, "staffId"));
        String user = call.str("username");
        if (user != null && (staff == null || !Store.matches(staff, "staffCode", user))) {
            throw new Fault("NOT_YOUR_TASK", "This task is given to another staff member");
        }
        return task;
    }

    /** WS_updateTask: progress 1 accepts a task not yet accepted (in progress), 2 rejects it. */
    private Object update(Call call) {
        JsonObject task = ownTask(call);
        String progress = call.str("progress");
        if (!"1".equals(progress) && !"2".equals(progress)) {
            throw new Fault("INVALID_PROGRESS", "Unknown progress: " + progress);
        }
        if (!Store.matches(task, "statusTaskStaff", 0)) {
            throw new Fault("TASK_NOT_NEW", "This task was already accepted or rejected");
        }
        task.addProperty("statusTaskStaff", "1".equals(progress) ? 1 : 3);
        call.store.record("task_progress", task);
        return new JsonObject();
    }

    /** WS_closeTask: a task in progress becomes finished. */
    private Object close(Call call) {
        JsonObject task = ownTask(call);
        if (!Store.matches(task, "statusTaskStaff", 1)) {
            throw new Fault("TASK_NOT_IN_PROGRESS", "Only a task in progress can be closed");
        }
        task.addProperty("statusTaskStaff", 2);
        task.addProperty("hasNIMS", call.str("hasNIMS"));
        call.store.record("task_close", task);
        return new JsonObject();
    }
}
