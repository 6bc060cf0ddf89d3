package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Retail-channel (KPP) services: feedback, surveys, hot news (the KPP orders are
 * the shared handlers'). The user is the request's "username" (a staff code). A shop manager
 * (role SHOP_MANAGER) answers feedback; a channel account (staff with a channelId) sends it to its
 * owner (staffOwnerId) and answers the surveys of its channel type.
 * Tables: kpp_feedback, kpp_surveys (questions and answers inside), kpp_hot_news (seeded);
 * kpp_survey_responses (created at run time).
 * Changes recorded: insert:kpp_feedback, kpp_feedback_response, insert:kpp_survey_responses.
 */
public class KppHandlers implements StubServer.Area {

    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public void register(StubServer server) {
        server.on("WS_isKppManager", c -> answer("isShopManager", isManager(user(c))));
        server.on("WS_getListFeedback", this::feedbacks);
        server.on("WS_createFeedback", this::createFeedback);
        server.on("WS_getInfoFeedback", c -> content(feedback(c)));
        server.on("WS_respondFeedback", this::respond);
        server.on("WS_getListSurvey", this::surveys);
        server.on("WS_sendSurvey", this::sendSurvey);
        server.on("WS_getListHotNews", this::hotNews);
        server.on("WS_getInfoHotNews", this::hotNewsInfo);
    }

    // region helpers

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject answer(String key, Object value) {
        JsonObject answer = new JsonObject();
        if (value instanceof JsonElement) {
            answer.add(key, (JsonElement) value);
        } else if (value instanceof Boolean) {
            answer.addProperty(key, (Boolean) value);
        } else {
            answer.addProperty(key, (Number) value);
        }
        return answer;
    }

    private static JsonObject content(JsonObject row) {
        JsonObject answer = new JsonObject();
        answer.add("content", row.get("content"));
        return answer;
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

    private static String now() {
        return new SimpleDateFormat(ISO, Locale.US).format(new Date());
    }

    /** The staff record of the request's user. */
    private static JsonObject user(Call call) {
        JsonObject staff = blank(call.str("username")) ? null : call.store.first("staff", "staffCode", call.str("username"));
        if (staff == null) {
            throw new Fault("USER_NOT_FOUND", "Unknown user " + call.str("username"));
        }
        return staff;
    }

    private static boolean isManager(JsonObject staff) {
        for (JsonElement role : staff.has("roles") ? staff.getAsJsonArray("roles") : new JsonArray()) {
            if ("SHOP_MANAGER".equals(role.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The channel a staff account stands for, or null. */
    private static JsonObject channel(Call call, JsonObject staff) {
        return staff.has("channelId") ? call.store.first("channels", "channelId", str(staff, "channelId")) : null;
    }

    /**
     * Whether a row made for channel types (field channelTypeIds, absent: all) is for this type;
     * type 0 (a staff member's own channel info) sees all.
     */
    private static boolean forType(JsonObject row, String type) {
        if (blank(type) || "0".equals(type) || !row.has("channelTypeIds")) {
            return true;
        }
        for (JsonElement t : row.getAsJsonArray("channelTypeIds")) {
            if (t.getAsString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** Newest first on a date field. */
    private static void newestFirst(List<JsonObject> rows, String field) {
        rows.sort((a, b) -> String.valueOf(date(b, field)).compareTo(String.valueOf(date(a, field))));
    }

    // endregion

    // region feedback

    /** Feedback sent by the user, addressed to the user, or sent by the channel the request names. */
    private Object feedbacks(Call call) {
        JsonObject staff = user(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store.table("kpp_feedback")) {
            if (Store.matches(row, "ownerCode", str(staff, "staffCode"))
                    || Store.matches(row, "createUser", str(staff, "staffCode"))
                    || (!blank(call.str("ownerCode")) && Store.matches(row, "channelCode", call.str("ownerCode")))) {
                rows.add(row);
            }
        }
        newestFirst(rows, "createDate");
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = row.deepCopy();
            list.add(item);
        }
        return answer("lstFeedback", list);
    }

    private Object createFeedback(Call call) {
        JsonObject staff = user(call);
        JsonObject channel = channel(call, staff);
        if (channel == null) {
            throw new Fault("NOT_A_CHANNEL", "Only a retail channel can send feedback");
        }
        String content = call.str("content");
        if (blank(call.str("description")) || blank(content)) {
            throw new Fault("MISSING_FIELD", "The title and the content are required");
        }
        String owner = call.str("ownerCode");
        if (blank(owner)) {
            JsonObject manager = call.store.first("staff", "staffId", str(staff, "staffOwnerId"));
            owner = manager == null ? null : str(manager, "staffCode");
        }
        JsonObject row = new JsonObject();
        row.addProperty("title", call.str("description"));
        row.addProperty("content", content);
        row.addProperty("contentShort", content.length() > 60 ? content.substring(0, 60) + "..." : content);
        row.addProperty("createUser", str(staff, "staffCode"));
        row.addProperty("channelCode", str(channel, "channelCode"));
        row.addProperty("ownerCode", owner);
        row.addProperty("createDate", now());
        row.addProperty("status", "NEW");
        row = call.store.insert("kpp_feedback", "feedbackId", row);
        return answer("feedbackId", row.get("feedbackId"));
    }

    private static JsonObject feedback(Call call) {
        JsonObject row = call.store.first("kpp_feedback", "feedbackId", call.str("feedbackId"));
        if (row == null) {
            throw new Fault("FEEDBACK_NOT_FOUND", "Unknown feedback " + call.str("feedbackId"));
        }
        return row;
    }

    /** Only the manager the feedback was sent to answers it. */
    private Object respond(Call call) {
        JsonObject staff = user(call);
        JsonObject row = feedback(call);
        if (!isManager(staff) || !Store.matches(row, "ownerCode", str(staff, "staffCode"))) {
            throw new Fault("NOT_ALLOWED", "This feedback was not sent to you");
        }
        if (blank(call.str("content"))) {
            throw new Fault("MISSING_FIELD", "The response is required");
        }
        row.addProperty("response", call.str("content"));
        row.addProperty("responseUser", str(staff, "staffCode"));
        row.addProperty("responseDate", now());
        row.addProperty("status", "ANSWERED");
        call.store.record("kpp_feedback_response", row);
        return answer("feedbackId", row.get("feedbackId"));
    }

    // endregion

    // region surveys

    /** Who answers: the channel the account stands for, else the account. */
    private static String responder(Call call, JsonObject staff) {
        JsonObject channel = channel(call, staff);
        return channel == null ? str(staff, "staffCode") : str(channel, "channelCode");
    }

    private static boolean answered(Call call, String surveyId, String responder) {
        for (JsonObject r : call.store.where("kpp_survey_responses", "surveyId", surveyId)) {
            if (Store.matches(r, "responder", responder)) {
                return true;
            }
        }
        return false;
    }

    /** Open surveys of the channel type that this channel has not answered yet. */
    private Object surveys(Call call) {
        JsonObject staff = user(call);
        JsonObject channel = channel(call, staff);
        String type = !blank(call.str("channelTypeId")) ? call.str("channelTypeId")
                : channel == null ? null : str(channel, "channelType");
        String responder = responder(call, staff);
        JsonArray list = new JsonArray();
        for (JsonObject survey : call.store.table("kpp_surveys")) {
            if (forType(survey, type) && !answered(call, str(survey, "surveyId"), responder)) {
                list.add(survey.deepCopy());
            }
        }
        return answer("lstSurvey", list);
    }

    /** Checks each answer against its question (required, offered answers) and stores them. */
    private Object sendSurvey(Call call) {
        JsonObject staff = user(call);
        JsonObject response = call.rq.has("surveyResponse") ? call.rq.getAsJsonObject("surveyResponse") : new JsonObject();
        JsonObject survey = call.store.first("kpp_surveys", "surveyId", str(response, "surveyId"));
        if (survey == null) {
            throw new Fault("SURVEY_NOT_FOUND", "Unknown survey " + str(response, "surveyId"));
        }
        String responder = responder(call, staff);
        if (answered(call, str(survey, "surveyId"), responder)) {
            throw new Fault("SURVEY_ANSWERED", "This survey has already been answered");
        }
        JsonArray given = response.has("surveyResponseAnswer") ? response.getAsJsonArray("surveyResponseAnswer") : new JsonArray();
        JsonArray answers = new JsonArray();
        int number = 0;
        for (JsonElement q : survey.getAsJsonArray("surveyQuestions")) {
            JsonObject question = q.getAsJsonObject();
            number++;
            String text = null;
            for (JsonElement g : given) {
                if (Store.matches(g.getAsJsonObject(), "surveyQuestionId", str(question, "surveyQuestionId"))) {
                    text = str(g.getAsJsonObject(), "answer");
                }
            }
            if (blank(text)) {
                if ("1".equals(str(question, "isRequired"))) {
                    throw new Fault("ANSWER_REQUIRED", "Question " + number + " needs an answer");
                }
                continue;
            }
            JsonObject a = new JsonObject();
            a.add("surveyQuestionId", question.get("surveyQuestionId"));
            String type = str(question, "type");
            if ("1".equals(type) || "2".equals(type)) {
                JsonArray chosen = new JsonArray();
                for (String id : text.split(",")) {
                    JsonObject offered = null;
                    for (JsonElement o : question.getAsJsonArray("surveyQuestionAnswers")) {
                        if (Store.matches(o.getAsJsonObject(), "answerId", id.trim())) {
                            offered = o.getAsJsonObject();
                        }
                    }
                    if (offered == null) {
                        throw new Fault("ANSWER_NOT_OFFERED", "Question " + number + " has no answer " + id);
                    }
                    chosen.add(offered.get("answer"));
                }
                if ("2".equals(type) && chosen.size() > 1) {
                    throw new Fault("ONE_ANSWER", "Question " + number + " takes one answer");
                }
                a.add("answers", chosen);
            } else {
                a.addProperty("answer", text);
            }
            answers.add(a);
        }
        JsonObject row = new JsonObject();
        row.add("surveyId", survey.get("surveyId"));
        row.addProperty("responder", responder);
        row.addProperty("username", str(staff, "staffCode"));
        row.addProperty("createDate", now());
        row.add("answers", answers);
        row = call.store.insert("kpp_survey_responses", "surveyResponseId", row);
        return answer("surveyResponseId", row.get("surveyResponseId"));
    }

    // endregion

    // region hot news

    /** News for the channel type (channelTypeId, else ownerCode carries it), newest first. */
    private Object hotNews(Call call) {
        user(call);
        String type = !blank(call.str("channelTypeId")) ? call.str("channelTypeId") : call.str("ownerCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store.table("kpp_hot_news")) {
            if (forType(row, type)) {
                rows.add(row);
            }
        }
        newestFirst(rows, "publishDate");
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = row.deepCopy();
            item.remove("content");
            list.add(item);
        }
        return answer("lstHotNews", list);
    }

    private Object hotNewsInfo(Call call) {
        JsonObject row = call.store.first("kpp_hot_news", "hotNewsId", call.str("hotNewsId"));
        if (row == null) {
            throw new Fault("NEWS_NOT_FOUND", "Unknown news " + call.str("hotNewsId"));
        }
        return content(row);
    }

    // endregion
}
