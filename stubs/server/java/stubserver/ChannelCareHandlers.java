package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Channel care and the channel survey report. A channel (table channels) is an
 * entity: entityType 1 (a shop channel, the default) or 2 (a staff channel), entityId its
 * channelId; its caretaker is its staffId, which the lists receive as "channelId". A check-in is
 * accepted within the channel_config distance (type CHANNEL_CONFIG_DISTANCE, metres) of the
 * channel's stored position.
 * Tables: channels, channel_config, staff, shops (shared seeds); channel_care_types,
 * channel_care_tasks, channel_care_visits, channel_care_policies, channel_care_policy_conveyed,
 * channel_care_survey_forms, channel_care_survey_items, channel_care_survey_answers (seeded).
 * Errors carry numeric codes (400 bad input, 403 not at the channel, 404 unknown, 409 conflict):
 * the app reads the codes of its write operations as numbers.
 * Changes recorded: channel_check_in, channel_location, channel_task_done,
 * insert:channel_care_visits, insert:channel_care_policy_conveyed,
 * insert:channel_care_survey_answers.
 */
public class ChannelCareHandlers implements StubServer.Area {

    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public void register(StubServer server) {
        server.on("WSTZ_getListChannelTakeCare", c -> entities(c, "lstChannelTakeCare", ch -> bool(ch, "takeCare")));
        server.on("WSTZ_getListChannelUpdateLocation", c -> entities(c, "lstChannelUpdateLocation", ch -> !located(ch)));
        server.on("WSTZ_getListChannelUpdateImage", c -> entities(c, "lstChannelUpdateImage", ch -> blank(str(ch, "imageUrl"))));
        server.on("WSTZ_invalidateChannelAllRecord", this::allRecord);
        server.on("WSTZ_checkChannelLocation", this::checkLocation);
        server.on("WSTZ_getChannelInfo", this::info);
        server.on("WSTZ_updateChannelLocation", this::updateLocation);
        server.on("WSTZ_updateChannelLocationForNew", this::updateLocation);
        server.on("WSTZ_getListChannelTask", this::tasks);
        server.on("WSTZ_updateChannelTask", this::updateTasks);
        server.on("WSTZ_getChannelHistoryCare", this::history);
        server.on("WSTZ_getListChannelPolicy", this::policies);
        server.on("WSTZ_updateChannelPolicy", this::conveyPolicy);
        server.on("WSTZ_getListChannelSurveyForm", this::surveyForms);
        server.on("WSTZ_getListChannelSurveyItem", this::surveyItems);
        server.on("WSTZ_updateListChannelSurvey", this::answerSurvey);
        server.on("WSTZ_getChannelAndManagerByUnit", c -> reportFilter(c, true));
        server.on("WSTZ_getChannelByManager", c -> reportFilter(c, false));
        server.on("WSTZ_getChannelSurveyReport", this::surveyReport);
        server.on("WSTZ_getChannelSurveyReportDetail", this::surveyReportDetail);
    }

    // region helpers

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int type(JsonObject channel) {
        return channel.has("entityType") ? channel.get("entityType").getAsInt() : 1;
    }

    private static boolean located(JsonObject channel) {
        return channel.has("lat") && !channel.get("lat").isJsonNull();
    }

    private static String now() {
        return new SimpleDateFormat(ISO, Locale.US).format(new Date());
    }

    /** The row's date; a seed date "today-N" (N days ago) becomes a real date when first read. */
    private static String date(JsonObject row, String field) {
        String value = str(row, field);
        if (value != null && value.startsWith("today")) {
            long days = value.length() > 6 ? Long.parseLong(value.substring(6)) : 0;
            value = new SimpleDateFormat(ISO, Locale.US).format(new Date(System.currentTimeMillis() - days * 86400000L));
            row.addProperty(field, value);
        }
        return value;
    }

    private static long millis(String iso) {
        try {
            return new SimpleDateFormat(ISO, Locale.US).parse(iso).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("contentMessage", text);
        return answer;
    }

    /** The channel the request names (entityType, entityId). */
    private static JsonObject channel(Call call) {
        String id = call.str("entityId");
        for (JsonObject channel : call.store.where("channels", "channelId", id == null ? "" : id)) {
            if (call.str("entityType") == null || String.valueOf(type(channel)).equals(call.str("entityType"))) {
                return channel;
            }
        }
        throw new Fault("404", "No channel " + id);
    }

    private static String label(JsonObject channel) {
        return str(channel, "channelCode") + " - " + str(channel, "channelName");
    }

    /** The request's position, required for visits, updates and surveys. */
    private static double[] position(Call call) {
        try {
            return new double[] {Double.parseDouble(call.str("latitude")), Double.parseDouble(call.str("longitude"))};
        } catch (Exception e) {
            throw new Fault("400", "Your location could not be read");
        }
    }

    /** Metres between two positions (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static long allowedDistance(Call call) {
        JsonObject config = call.store.first("channel_config", "type", "CHANNEL_CONFIG_DISTANCE");
        return config == null ? 100 : Long.parseLong(str(config, "value"));
    }

    /** Why the caller's position does not count as at the channel, or null when it does. */
    private static String farFrom(Call call, JsonObject channel) {
        if (!located(channel)) {
            return "Channel " + label(channel) + " has no location yet: update its location first";
        }
        double[] at = position(call);
        long meters = Math.round(distance(at[0], at[1], channel.get("lat").getAsDouble(), channel.get("lng").getAsDouble()));
        long allowed = allowedDistance(call);
        return meters <= allowed ? null
                : "You are " + meters + " m from channel " + label(channel) + "; check in within " + allowed + " m";
    }

    private static void requireAt(Call call, JsonObject channel) {
        String far = farFrom(call, channel);
        if (far != null) {
            throw new Fault("403", far);
        }
    }

    // endregion

    // region channel lists and sync

    /** A channel as the lists send it: a shop (shopId, shopCode) or a staff (staffId, staffCode). */
    private static JsonObject entity(JsonObject channel) {
        boolean staff = type(channel) == 2;
        JsonObject row = new JsonObject();
        row.add(staff ? "staffId" : "shopId", channel.get("channelId"));
        row.add(staff ? "staffCode" : "shopCode", channel.get("channelCode"));
        row.add("name", channel.get("channelName"));
        row.add("address", channel.get("address"));
        row.add("tel", channel.get("tel"));
        return row;
    }

    /** The caretaker's (request channelId) channels that pass the filter, as shops and staff. */
    private Object entities(Call call, String key, Predicate<JsonObject> filter) {
        JsonArray shops = new JsonArray();
        JsonArray staffs = new JsonArray();
        for (JsonObject channel : call.store.where("channels", "staffId", call.str("channelId"))) {
            if (filter.test(channel)) {
                (type(channel) == 2 ? staffs : shops).add(entity(channel));
            }
        }
        JsonObject lists = new JsonObject();
        lists.add("lstShop", shops);
        lists.add("lstStaff", staffs);
        JsonObject answer = new JsonObject();
        answer.add(key, lists);
        return answer;
    }

    private static boolean isManager(JsonObject staff) {
        if (staff != null && staff.has("roles")) {
            for (JsonElement role : staff.getAsJsonArray("roles")) {
                if ("SHOP_MANAGER".equals(role.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shop and every shop under it. */
    private static List<String> shopTree(Call call, String shopId) {
        List<String> ids = new ArrayList<>();
        ids.add(shopId);
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject shop : call.store.where("shops", "parentShopId", ids.get(i))) {
                ids.add(str(shop, "shopId"));
            }
        }
        return ids;
    }

    /** The channels a staff sees: its own, or for a shop manager those of its shop and below. */
    private static List<JsonObject> channelsOf(Call call, JsonObject staff, String staffId) {
        if (!isManager(staff)) {
            return call.store.where("channels", "staffId", staffId);
        }
        List<JsonObject> found = new ArrayList<>();
        List<String> shops = shopTree(call, str(staff, "shopId"));
        for (JsonObject channel : call.store.table("channels")) {
            if (shops.contains(str(channel, "shopId")) || staffId.equals(str(channel, "staffId"))) {
                found.add(channel);
            }
        }
        return found;
    }

    /**
     * WSTZ_invalidateChannelAllRecord: everything the channel home stores locally for the staff
     * (sent as channelId): its channels, their types, units and owners, the survey forms, and
     * whether it manages a shop.
     */
    private Object allRecord(Call call) {
        String staffId = String.valueOf(call.str("channelId"));
        JsonObject staff = call.store.first("staff", "staffId", staffId);
        List<JsonObject> channels = channelsOf(call, staff, staffId);
        JsonArray shops = new JsonArray();
        JsonArray staffs = new JsonArray();
        Map<String, JsonObject> owners = new LinkedHashMap<>();
        Map<String, JsonObject> units = new LinkedHashMap<>();
        List<String> types = new ArrayList<>();
        for (JsonObject channel : channels) {
            JsonObject row = entity(channel);
            row.add("channelTypeId", channel.get("channelType"));
            row.add("staffOwnerId", channel.get("staffId"));
            row.add("unitId", channel.get("shopId"));
            if (type(channel) == 2) {
                staffs.add(row);
            } else {
                row.add("phone", channel.get("tel"));
                shops.add(row);
            }
            types.add(str(channel, "channelType"));
            JsonObject owner = call.store.first("staff", "staffId", str(channel, "staffId"));
            if (owner != null && !owners.containsKey(str(owner, "staffId"))) {
                JsonObject o = new JsonObject();
                o.add("ownerId", owner.get("staffId"));
                o.add("ownerCode", owner.get("staffCode"));
                o.add("ownerName", owner.get("staffName"));
                o.add("channelId", channel.get("channelId"));
                o.addProperty("entityType", type(channel));
                o.add("unitId", channel.get("shopId"));
                owners.put(str(owner, "staffId"), o);
            }
            JsonObject shop = call.store.first("shops", "shopId", str(channel, "shopId"));
            if (shop != null && !units.containsKey(str(shop, "shopId"))) {
                JsonObject u = new JsonObject();
                u.add("unitId", shop.get("shopId"));
                u.add("unitCode", shop.get("shopCode"));
                u.add("unitName", shop.get("shopName"));
                u.add("shopPath", shop.get("shopCode"));
                units.put(str(shop, "shopId"), u);
            }
        }
        JsonArray channelTypes = new JsonArray();
        for (JsonObject type : call.store.table("channel_care_types")) {
            if (types.contains(str(type, "channelTypeId"))) {
                channelTypes.add(type);
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("isManager", isManager(staff) ? 1 : 0);
        record.add("lstChannelType", channelTypes);
        record.add("lstShop", shops);
        record.add("lstStaff", staffs);
        record.add("lstChannelAccountAgent", array(owners.values()));
        record.add("lstChannelUnit", array(units.values()));
        record.add("lstChannelSurveyForm", forms(call, null));
        JsonObject answer = new JsonObject();
        answer.add("channelAllRecord", record);
        return answer;
    }

    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    // endregion

    // region visit, information, location

    /** WSTZ_checkChannelLocation: whether the caller stands within the allowed distance. */
    private Object checkLocation(Call call) {
        JsonObject channel = channel(call);
        String far = farFrom(call, channel);
        JsonObject check = new JsonObject();
        check.add("entityId", channel.get("channelId"));
        check.addProperty("accepted", far == null);
        call.store.record("channel_check_in", check);
        JsonObject answer = message(far == null ? "You are at channel " + label(channel) : far);
        answer.addProperty("isChannelLocation", far == null);
        return answer;
    }

    /**
     * A staff channel (entityType 2) is a staff member, entityId his staffId: with no channel row,
     * his staff record stands for it (the GBOC staff info screen asks for any staff member so).
     */
    private static JsonObject channelOrStaff(Call call) {
        try {
            return channel(call);
        } catch (Fault noChannel) {
            JsonObject staff = "2".equals(call.str("entityType")) ? call.store.first("staff", "staffId", call.str("entityId")) : null;
            if (staff == null) {
                throw noChannel;
            }
            JsonObject channel = new JsonObject();
            channel.addProperty("entityType", 2);
            channel.add("channelId", staff.get("staffId"));
            channel.add("channelCode", staff.get("staffCode"));
            channel.add("managementName", staff.get("staffName"));
            channel.add("tel", staff.get("tel"));
            channel.add("address", staff.get("staffAddress"));
            channel.add("ownerBirthday", staff.get("birthday"));
            channel.add("ownerIdNo", staff.get("idNo"));
            return channel;
        }
    }

    /** WSTZ_getChannelInfo: the channel's owner details, position and how often it was cared for. */
    private Object info(Call call) {
        JsonObject channel = channelOrStaff(call);
        JsonObject info = new JsonObject();
        info.add(type(channel) == 2 ? "staffId" : "shopId", channel.get("channelId"));
        info.add("id", channel.get("channelId"));
        info.add("staffCode", channel.get("channelCode"));
        info.add("name", channel.get("managementName"));
        info.add("contactName", channel.get("managementName"));
        info.add("birthday", channel.get("ownerBirthday"));
        info.add("cmtnd", channel.get("ownerIdNo"));
        info.add("tel", channel.get("tel"));
        info.add("address", channel.get("address"));
        info.addProperty("urlImageAvatar", "");
        info.addProperty("latitude", located(channel) ? channel.get("lat").getAsFloat() : 0f);
        info.addProperty("longitude", located(channel) ? channel.get("lng").getAsFloat() : 0f);
        info.addProperty("countCare", call.store.where("channel_care_visits", "channelId", str(channel, "channelId")).size());
        info.addProperty("countSale", call.store.where("sales_sale_trans", "channelId", str(channel, "channelId")).size());
        JsonObject channelInfo = new JsonObject();
        channelInfo.add(type(channel) == 2 ? "staffInfo" : "shopInfo", info);
        JsonObject answer = new JsonObject();
        answer.add("channelInfo", channelInfo);
        return answer;
    }

    /**
     * WSTZ_updateChannelLocation(ForNew): stores the caller's position as the channel's, a first
     * position or a move. The app sends the "for new" operation for every channel, located or not,
     * when the user holds that permission, so both operations do the same.
     */
    private Object updateLocation(Call call) {
        JsonObject channel = channel(call);
        double[] at = position(call);
        channel.addProperty("lat", at[0]);
        channel.addProperty("lng", at[1]);
        channel.addProperty("geoName", call.str("geoName"));
        JsonObject change = new JsonObject();
        change.add("entityId", channel.get("channelId"));
        change.addProperty("lat", at[0]);
        change.addProperty("lng", at[1]);
        change.addProperty("geoName", call.str("geoName"));
        change.addProperty("by", call.str("username"));
        call.store.record("channel_location", change);
        return message("The location was updated");
    }

    // endregion

    // region tasks and care history

    private static List<JsonObject> openTasks(Call call, JsonObject channel) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject task : call.store.where("channel_care_tasks", "channelId", str(channel, "channelId"))) {
            if (!bool(task, "done")) {
                open.add(task);
            }
        }
        return open;
    }

    /** WSTZ_getListChannelTask: the channel's tasks not done yet. */
    private Object tasks(Call call) {
        JsonArray tasks = new JsonArray();
        for (JsonObject task : openTasks(call, channel(call))) {
            JsonObject row = new JsonObject();
            row.add("taskId", task.get("taskId"));
            row.add("name", task.get("name"));
            row.add("description", task.get("description"));
            tasks.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("lstChannelTask", tasks);
        return answer;
    }

    /**
     * WSTZ_updateChannelTask: at the channel, marks the chosen open tasks done and records the
     * visit in the care history.
     */
    private Object updateTasks(Call call) {
        JsonObject channel = channel(call);
        requireAt(call, channel);
        JsonArray chosen = call.rq.has("lstChannelTaskRequest") ? call.rq.getAsJsonArray("lstChannelTaskRequest") : new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement item : chosen) {
            String taskId = str(item.getAsJsonObject(), "taskId");
            for (JsonObject task : openTasks(call, channel)) {
                if (str(task, "taskId").equals(taskId)) {
                    task.addProperty("done", true);
                    task.addProperty("doneAt", now());
                    task.addProperty("doneBy", call.str("username"));
                    call.store.record("channel_task_done", task);
                    names.add(str(task, "name"));
                }
            }
        }
        if (names.isEmpty()) {
            throw new Fault("400", "Choose at least one open task of the channel");
        }
        JsonObject visit = new JsonObject();
        visit.add("channelId", channel.get("channelId"));
        visit.addProperty("name", "Care visit");
        visit.addProperty("description", String.join(", ", names));
        visit.addProperty("caredAt", now());
        visit.addProperty("staff", call.str("username"));
        call.store.insert("channel_care_visits", "id", visit);
        return message(names.size() + " task(s) done");
    }

    /** WSTZ_getChannelHistoryCare: the channel's visits, newest first, one page (position from 1). */
    private Object history(Call call) {
        List<JsonObject> visits = call.store.where("channel_care_visits", "channelId", str(channel(call), "channelId"));
        visits.sort((a, b) -> String.valueOf(date(b, "caredAt")).compareTo(String.valueOf(date(a, "caredAt"))));
        JsonArray page = page(visits, call);
        JsonObject answer = new JsonObject();
        answer.add("lstChannelHistoryCare", page);
        answer.addProperty("totalRetultReturn", visits.size());
        return answer;
    }

    private static JsonArray page(List<JsonObject> rows, Call call) {
        int from = Math.max(0, (call.lng("position") == null ? 1 : call.lng("position").intValue()) - 1);
        int size = call.lng("size") == null ? rows.size() : call.lng("size").intValue();
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    // endregion

    // region policies

    private static JsonObject conveyed(Call call, JsonObject channel, String policyId) {
        for (JsonObject row : call.store.where("channel_care_policy_conveyed", "channelId", str(channel, "channelId"))) {
            if (policyId.equals(str(row, "policyId"))) {
                return row;
            }
        }
        return null;
    }

    /** The request's end date; it covers its whole day (up to 23:59:59.999 local time). */
    private static Long endOfDay(Call call) {
        Long to = call.lng("endTimeStamp");
        if (to == null) {
            return null;
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(to);
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        day.set(Calendar.MILLISECOND, 999);
        return day.getTimeInMillis();
    }

    private static boolean inRange(Call call, String iso) {
        long at = millis(iso);
        Long from = call.lng("startTimeStamp");
        Long to = endOfDay(call);
        return (from == null || at >= from) && (to == null || at <= to);
    }

    /** Whether the policy is in force at some time of the requested range. */
    private static boolean inForce(Call call, JsonObject policy) {
        Long from = call.lng("startTimeStamp");
        Long to = endOfDay(call);
        String until = date(policy, "validUntil");
        return (to == null || millis(date(policy, "issuedAt")) <= to) && (from == null || until == null || millis(until) >= from);
    }

    /**
     * WSTZ_getListChannelPolicy: status 1 the policies not conveyed to the channel yet (in force
     * in the date range), status 2 those conveyed (conveyed in the range); one page.
     */
    private Object policies(Call call) {
        JsonObject channel = channel(call);
        boolean wantConveyed = "2".equals(call.str("status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject policy : call.store.table("channel_care_policies")) {
            JsonObject done = conveyed(call, channel, str(policy, "policyId"));
            if (wantConveyed != (done != null)
                    || !(wantConveyed ? inRange(call, date(done, "conveyedAt")) : inForce(call, policy))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("policyId", policy.get("policyId"));
            row.add("name", policy.get("name"));
            row.add("content", policy.get("content"));
            if (done != null) {
                row.add("conveyedAt", done.get("conveyedAt"));
            }
            rows.add(row);
        }
        JsonObject lists = new JsonObject();
        lists.add(wantConveyed ? "lstChannelPolicyConveyed" : "lstChannelPolicyNotYetConvey", page(rows, call));
        JsonObject answer = new JsonObject();
        answer.add("lstChannelPolicy", lists);
        answer.addProperty("totalRetultReturn", rows.size());
        return answer;
    }

    /** WSTZ_updateChannelPolicy: at the channel, records the policy as conveyed to it. */
    private Object conveyPolicy(Call call) {
        JsonObject channel = channel(call);
        JsonObject policy = call.store.first("channel_care_policies", "policyId", call.str("policyId"));
        if (policy == null) {
            throw new Fault("404", "No policy " + call.str("policyId"));
        }
        if (conveyed(call, channel, str(policy, "policyId")) != null) {
            throw new Fault("409", "Policy " + str(policy, "name") + " was already conveyed to this channel");
        }
        requireAt(call, channel);
        double[] at = position(call);
        JsonObject row = new JsonObject();
        row.add("policyId", policy.get("policyId"));
        row.add("channelId", channel.get("channelId"));
        row.addProperty("conveyedAt", now());
        row.addProperty("staff", call.str("username"));
        row.addProperty("lat", at[0]);
        row.addProperty("lng", at[1]);
        call.store.insert("channel_care_policy_conveyed", "id", row);
        return message("Policy " + str(policy, "name") + " was conveyed to channel " + label(channel));
    }

    // endregion

    // region competitor survey

    /** The survey forms for a channel type (all forms when the type is null). */
    private static JsonArray forms(Call call, String channelType) {
        JsonArray forms = new JsonArray();
        for (JsonObject form : call.store.table("channel_care_survey_forms")) {
            boolean forType = channelType == null || !form.has("channelTypeIds")
                    || form.getAsJsonArray("channelTypeIds").toString().matches(".*\\b" + channelType + "\\b.*");
            if (forType) {
                JsonObject row = new JsonObject();
                row.add("surveyFormId", form.get("surveyFormId"));
                row.add("code", form.get("code"));
                row.add("name", form.get("name"));
                forms.add(row);
            }
        }
        return forms;
    }

    /** WSTZ_getListChannelSurveyForm: the forms for the channel's type. */
    private Object surveyForms(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("lstChannelSurveyForm", forms(call, str(channel(call), "channelType")));
        return answer;
    }

    /** The last answer given at the channel for a unit, or "". */
    private static String lastAnswer(Call call, JsonObject channel, String unitId) {
        String content = "";
        for (JsonObject answer : call.store.where("channel_care_survey_answers", "channelId", str(channel, "channelId"))) {
            if (unitId.equals(str(answer, "surveyUnitId"))) {
                content = str(answer, "content");
            }
        }
        return content;
    }

    /** WSTZ_getListChannelSurveyItem: the form's items, each unit with the channel's last answer. */
    private Object surveyItems(Call call) {
        JsonObject channel = channel(call);
        JsonArray items = new JsonArray();
        for (JsonObject item : call.store.where("channel_care_survey_items", "surveyFormId", call.str("surveyFormId"))) {
            JsonObject row = new JsonObject();
            row.add("surveyItemId", item.get("surveyItemId"));
            row.add("name", item.get("name"));
            JsonArray units = new JsonArray();
            for (JsonElement u : item.getAsJsonArray("units")) {
                JsonObject unit = u.getAsJsonObject().deepCopy();
                unit.add("surveyItemId", item.get("surveyItemId"));
                unit.addProperty("content", lastAnswer(call, channel, str(unit, "surveyUnitId")));
                units.add(unit);
            }
            row.add("lstUnit", units);
            items.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("lstChannelSurveyItem", items);
        return answer;
    }

    /** The form's unit with this id, or null. */
    private static JsonObject unit(Call call, String formId, String unitId) {
        for (JsonObject item : call.store.where("channel_care_survey_items", "surveyFormId", formId)) {
            for (JsonElement u : item.getAsJsonArray("units")) {
                if (unitId.equals(str(u.getAsJsonObject(), "surveyUnitId"))) {
                    JsonObject unit = u.getAsJsonObject().deepCopy();
                    unit.add("surveyItemId", item.get("surveyItemId"));
                    return unit;
                }
            }
        }
        return null;
    }

    /**
     * WSTZ_updateListChannelSurvey: stores the answers given at the channel; a number unit (type 2)
     * takes only a number of 0 or more.
     */
    private Object answerSurvey(Call call) {
        JsonObject channel = channel(call);
        position(call);
        String formId = call.str("surveyFormId");
        JsonArray given = call.rq.has("lstChannelSurveyRequest") ? call.rq.getAsJsonArray("lstChannelSurveyRequest") : new JsonArray();
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement g : given) {
            JsonObject unit = unit(call, formId, String.valueOf(str(g.getAsJsonObject(), "surveyUnitId")));
            if (unit == null) {
                throw new Fault("400", "The answer does not belong to the survey form");
            }
            String content = str(g.getAsJsonObject(), "content");
            if ("2".equals(str(unit, "type"))) {
                double value;
                try {
                    value = Double.parseDouble(content);
                } catch (Exception e) {
                    throw new Fault("400", str(unit, "name") + " must be a number");
                }
                if (value < 0) {
                    throw new Fault("400", str(unit, "name") + " cannot be negative");
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("channelId", channel.get("channelId"));
            answer.addProperty("surveyFormId", Long.parseLong(formId));
            answer.add("surveyItemId", unit.get("surveyItemId"));
            answer.add("surveyUnitId", unit.get("surveyUnitId"));
            answer.addProperty("content", content);
            answer.addProperty("answeredAt", now());
            answer.addProperty("staff", call.str("username"));
            answers.add(answer);
        }
        if (answers.isEmpty()) {
            throw new Fault("400", "Fill in the survey first");
        }
        for (JsonObject answer : answers) {
            call.store.insert("channel_care_survey_answers", "id", answer);
        }
        return message("The survey of channel " + label(channel) + " was saved (" + answers.size() + " answers)");
    }

    // endregion

    // region survey report

    /**
     * WSTZ_getChannelAndManagerByUnit / WSTZ_getChannelByManager: the channel types found in the
     * unit (request channelUnitId), and by unit also the staff who own channels there; by manager
     * only the channels of the chosen owners (lstStaffOwner) count.
     */
    private Object reportFilter(Call call, boolean withManagers) {
        List<JsonObject> channels = reportChannels(call);
        List<String> types = new ArrayList<>();
        Map<String, JsonObject> managers = new LinkedHashMap<>();
        for (JsonObject channel : channels) {
            types.add(str(channel, "channelType"));
            JsonObject owner = call.store.first("staff", "staffId", str(channel, "staffId"));
            if (owner != null) {
                JsonObject m = new JsonObject();
                m.add("id", owner.get("staffId"));
                m.add("name", owner.get("staffName"));
                managers.put(str(owner, "staffId"), m);
            }
        }
        JsonArray channelTypes = new JsonArray();
        for (JsonObject type : call.store.table("channel_care_types")) {
            if (types.contains(str(type, "channelTypeId"))) {
                channelTypes.add(type);
            }
        }
        JsonObject record = new JsonObject();
        record.add("lstChannelType", channelTypes);
        if (withManagers) {
            record.add("lstManager", array(managers.values()));
        }
        JsonObject answer = new JsonObject();
        answer.add("channelAllRecord", record);
        return answer;
    }

    /** The channels the report request covers: unit, owners, channel type and channel codes. */
    private static List<JsonObject> reportChannels(Call call) {
        List<String> owners = new ArrayList<>();
        if (call.rq.has("lstStaffOwner") && call.rq.get("lstStaffOwner").isJsonArray()) {
            for (JsonElement o : call.rq.getAsJsonArray("lstStaffOwner")) {
                owners.add(str(o.getAsJsonObject(), "staffId"));
            }
        }
        List<String> codes = new ArrayList<>();
        if (call.rq.has("lstChannelCode") && call.rq.get("lstChannelCode").isJsonArray()) {
            for (JsonElement c : call.rq.getAsJsonArray("lstChannelCode")) {
                codes.add(str(c.getAsJsonObject(), "channelCode"));
            }
        }
        String unit = call.str("channelUnitId");
        List<String> shops = blank(unit) ? null : shopTree(call, unit);
        String type = call.str("channelTypeId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject channel : call.store.table("channels")) {
            if ((shops == null || shops.contains(str(channel, "shopId")))
                    && (owners.isEmpty() || owners.contains(str(channel, "staffId")))
                    && (blank(type) || "0".equals(type) || type.equals(str(channel, "channelType")))
                    && (codes.isEmpty() || codes.contains(str(channel, "channelCode")))) {
                found.add(channel);
            }
        }
        return found;
    }

    /** The answers to the requested form, at the report's channels, in its time range. */
    private static List<JsonObject> reportAnswers(Call call, List<JsonObject> channels) {
        List<String> ids = new ArrayList<>();
        for (JsonObject channel : channels) {
            ids.add(str(channel, "channelId"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject answer : call.store.where("channel_care_survey_answers", "surveyFormId", call.str("surveyFormId"))) {
            long at = millis(date(answer, "answeredAt"));
            Long from = call.lng("startTimeStamp");
            Long to = call.lng("endTimeStamp");
            if (ids.contains(str(answer, "channelId")) && (from == null || from == 0 || at >= from)
                    && (to == null || to == 0 || at <= to + 86400000L)) {
                found.add(answer);
            }
        }
        return found;
    }

    /** The last answer of each channel to each unit. */
    private static Map<String, JsonObject> latest(List<JsonObject> answers) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject answer : answers) {
            last.put(str(answer, "channelId") + "/" + str(answer, "surveyUnitId"), answer);
        }
        return last;
    }

    private static double number(String content) {
        try {
            return Double.parseDouble(content);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * WSTZ_getChannelSurveyReport: for each number question of the form (a unit name such as "SIM
     * price"), the channels that answered it and each competitor's total.
     */
    private Object surveyReport(Call call) {
        Map<String, JsonObject> last = latest(reportAnswers(call, reportChannels(call)));
        Map<String, Map<String, Double>> totals = new LinkedHashMap<>();
        Map<String, List<String>> surveyed = new LinkedHashMap<>();
        for (JsonObject answer : last.values()) {
            JsonObject unit = unit(call, call.str("surveyFormId"), str(answer, "surveyUnitId"));
            JsonObject item = call.store.first("channel_care_survey_items", "surveyItemId", str(answer, "surveyItemId"));
            if (unit == null || item == null || !"2".equals(str(unit, "type"))) {
                continue;
            }
            String question = str(unit, "name");
            totals.computeIfAbsent(question, k -> new LinkedHashMap<>())
                    .merge(str(item, "name"), number(str(answer, "content")), Double::sum);
            List<String> channels = surveyed.computeIfAbsent(question, k -> new ArrayList<>());
            if (!channels.contains(str(answer, "channelId"))) {
                channels.add(str(answer, "channelId"));
            }
        }
        JsonArray formItems = new JsonArray();
        for (Map.Entry<String, Map<String, Double>> question : totals.entrySet()) {
            JsonObject formItem = new JsonObject();
            formItem.addProperty("name", question.getKey());
            formItem.addProperty("totalChannel", String.valueOf(surveyed.get(question.getKey()).size()));
            double total = 0;
            JsonArray competitors = new JsonArray();
            for (Map.Entry<String, Double> competitor : question.getValue().entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("name", competitor.getKey());
                c.addProperty("value", competitor.getValue());
                competitors.add(c);
                total += competitor.getValue();
            }
            formItem.addProperty("totalReport", total);
            formItem.add("lstCompetitor", competitors);
            formItems.add(formItem);
        }
        JsonObject formPost = new JsonObject();
        formPost.add("lstFormItem", formItems);
        JsonObject answer = new JsonObject();
        answer.add("formPostItem", formPost);
        return answer;
    }

    /**
     * WSTZ_getChannelSurveyReportDetail: one line per channel of the report with its last answer
     * to every unit of the form, grouped by survey item (dataType 2 for number units).
     */
    private Object surveyReportDetail(Call call) {
        List<JsonObject> channels = reportChannels(call);
        Map<String, JsonObject> last = latest(reportAnswers(call, channels));
        List<JsonObject> items = call.store.where("channel_care_survey_items", "surveyFormId", call.str("surveyFormId"));
        JsonArray lines = new JsonArray();
        for (JsonObject channel : channels) {
            boolean answered = false;
            JsonArray competitors = new JsonArray();
            for (JsonObject item : items) {
                JsonArray numbers = new JsonArray();
                JsonArray texts = new JsonArray();
                for (JsonElement u : item.getAsJsonArray("units")) {
                    JsonObject unit = u.getAsJsonObject();
                    JsonObject given = last.get(str(channel, "channelId") + "/" + str(unit, "surveyUnitId"));
                    answered |= given != null;
                    JsonObject cell = new JsonObject();
                    cell.add("name", unit.get("name"));
                    cell.addProperty("value", given == null ? "" : str(given, "content"));
                    ("2".equals(str(unit, "type")) ? numbers : texts).add(cell);
                }
                for (int t = 0; t < 2; t++) {
                    JsonArray cells = t == 0 ? numbers : texts;
                    if (cells.size() > 0) {
                        JsonObject competitor = new JsonObject();
                        competitor.add("name", item.get("name"));
                        competitor.addProperty("dataType", t == 0 ? "2" : "1");
                        competitor.add("lstChannelSurveyReport", cells);
                        competitors.add(competitor);
                    }
                }
            }
            if (answered) {
                JsonObject line = new JsonObject();
                line.add("channelCode", channel.get("channelCode"));
                JsonObject shop = call.store.first("shops", "shopId", str(channel, "shopId"));
                line.addProperty("channelUnit", shop == null ? "" : str(shop, "shopCode"));
                line.add("lstCompetitorSurvey", competitors);
                lines.add(line);
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("lstChannelSurvey", lines);
        JsonObject answer = new JsonObject();
        answer.add("channelSurveyReportDetail", detail);
        return answer;
    }

    // endregion
}
