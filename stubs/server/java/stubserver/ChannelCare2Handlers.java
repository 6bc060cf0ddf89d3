package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Channel care part 2: suggestions, channel photos, least / most cared channels
 * and least / most buying channels. Positions are served by ChannelCareHandlers.
 * Tables: channels, channel_care_visits (shared with part 1), channel_care_image_types (photo
 * kinds by group), channel_care_sales (sold quantities by channel), channel_care_proposals and
 * channel_care_images (written here).
 * Changes recorded: insert:channel_care_proposals, insert:channel_care_images, channel_image.
 */
public class ChannelCare2Handlers implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.on("WSTZ_insertChannelProposal", this::proposal);
        server.on("WSTZ_getListChannelImage", this::images);
        server.on("WSTZ_updateListChannelImage", this::updateImages);
        server.on("WSTZ_getListChannelMostCare", c -> cared(c, "lstChannelMostCare", true));
        server.on("WSTZ_getListChannelLeastCare", c -> cared(c, "lstChannelLeastCare", false));
        server.on("WSTZ_getListChannelMostSale", c -> sold(c, "lstChannelMostSale", true));
        server.on("WSTZ_getListChannelLeastSale", c -> sold(c, "lstChannelLeastSale", false));
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int type(JsonObject channel) {
        return channel.has("entityType") ? channel.get("entityType").getAsInt() : 1;
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("contentMessage", text);
        return answer;
    }

    /** The channel the request names (entityId). */
    private static JsonObject channel(Call call) {
        JsonObject channel = call.store.first("channels", "channelId", call.str("entityId") == null ? "" : call.str("entityId"));
        if (channel == null) {
            throw new Fault("404", "No channel " + call.str("entityId"));
        }
        return channel;
    }

    private static void requirePosition(Call call) {
        try {
            Double.parseDouble(call.str("latitude"));
            Double.parseDouble(call.str("longitude"));
        } catch (Exception e) {
            throw new Fault("400", "Your location could not be read");
        }
    }

    /** WSTZ_insertChannelProposal: stores the suggestion on the channel. */
    private Object proposal(Call call) {
        JsonObject channel = channel(call);
        requirePosition(call);
        String content = call.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Fault("400", "The suggestion is empty");
        }
        JsonObject row = new JsonObject();
        row.add("channelId", channel.get("channelId"));
        row.addProperty("content", content.trim());
        row.addProperty("userName", call.str("username"));
        row.addProperty("latitude", call.str("latitude"));
        row.addProperty("longitude", call.str("longitude"));
        call.store.insert("channel_care_proposals", "id", row);
        return message("Suggestion " + row.get("id").getAsString() + " received");
    }

    /** WSTZ_getListChannelImage: the photo kinds by group, with the channel's stored photos. */
    private Object images(Call call) {
        JsonObject channel = channel(call);
        requirePosition(call);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject kind : call.store.table("channel_care_image_types")) {
            JsonObject image = new JsonObject();
            image.add("imageFileId", kind.get("imageFileId"));
            image.add("name", kind.get("name"));
            image.add("required", kind.get("required"));
            for (JsonObject stored : call.store.where("channel_care_images", "channelId", str(channel, "channelId"))) {
                if (str(kind, "imageFileId").equals(str(stored, "imageFileId"))) {
                    image.add("imageFile", stored.get("imageFile"));
                    image.addProperty("approvalStatus", 1);
                }
            }
            groups.computeIfAbsent(str(kind, "group"), g -> new JsonArray()).add(image);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", group.getKey());
            row.add("lstChannelImageType", group.getValue());
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("lstChannelImageGroup", list);
        answer.addProperty("approvalStatus", call.store.where("channel_care_images", "channelId", str(channel, "channelId")).isEmpty() ? 0 : 1);
        return answer;
    }

    /** WSTZ_updateListChannelImage: stores the sent photos; the channel leaves the "no photo" list. */
    private Object updateImages(Call call) {
        JsonObject channel = channel(call);
        requirePosition(call);
        JsonElement sent = call.rq.get("lstChannelImageRequest");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            throw new Fault("400", "No photo was sent");
        }
        int count = 0;
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject image = e.getAsJsonObject();
            if (str(image, "contentImage") == null || str(image, "contentImage").isEmpty()) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("channelId", channel.get("channelId"));
            row.add("imageFileId", image.get("imageFileId"));
            row.addProperty("imageFile", "images/" + str(channel, "channelCode") + "-" + str(image, "imageFileId") + ".jpg");
            row.addProperty("size", str(image, "contentImage").length());
            call.store.insert("channel_care_images", "id", row);
            count++;
        }
        if (count == 0) {
            throw new Fault("400", "No photo was sent");
        }
        channel.addProperty("imageUrl", "images/" + str(channel, "channelCode") + ".jpg");
        call.store.record("channel_image", channel);
        return message(count + " photo(s) saved");
    }

    /** The caretaker's (request channelId) channels ranked by the count the counter gives. */
    private static List<JsonObject> ranked(Call call, String table, String field, boolean most) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject channel : call.store.where("channels", "staffId", call.str("channelId"))) {
            long total = 0;
            for (JsonObject row : call.store.where(table, "channelId", str(channel, "channelId"))) {
                total += row.has(field) ? row.get(field).getAsLong() : 1;
            }
            JsonObject ranked = channel.deepCopy();
            ranked.addProperty("count", total);
            rows.add(ranked);
        }
        Comparator<JsonObject> byCount = Comparator.comparingLong(r -> r.get("count").getAsLong());
        rows.sort(most ? byCount.reversed() : byCount);
        return rows;
    }

    /** Least / most cared: ranked by the stored care visits. */
    private Object cared(Call call, String key, boolean most) {
        JsonArray list = new JsonArray();
        for (JsonObject channel : ranked(call, "channel_care_visits", "visits", most)) {
            JsonObject row = new JsonObject();
            row.add("entityId", channel.get("channelId"));
            row.addProperty("entityType", type(channel));
            row.add("channelCode", channel.get("channelCode"));
            row.add("name", channel.get("channelName"));
            row.add("address", channel.get("address"));
            row.add("tel", channel.get("tel"));
            row.add("countCare", channel.get("count"));
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add(key, list);
        return answer;
    }

    /** Least / most buying: ranked by the stored sold quantities, as shops and staff. */
    private Object sold(Call call, String key, boolean most) {
        JsonArray shops = new JsonArray();
        JsonArray staffs = new JsonArray();
        for (JsonObject channel : ranked(call, "channel_care_sales", "quantity", most)) {
            boolean staff = type(channel) == 2;
            JsonObject row = new JsonObject();
            row.add("staffId", channel.get("channelId"));
            row.add(staff ? "staffCode" : "shopCode", channel.get("channelCode"));
            row.add("name", channel.get("channelName"));
            row.add("address", channel.get("address"));
            row.add("tel", channel.get("tel"));
            row.add("countSale", channel.get("count"));
            (staff ? staffs : shops).add(row);
        }
        JsonObject lists = new JsonObject();
        lists.add("lstShop", shops);
        lists.add("lstStaff", staffs);
        JsonObject answer = new JsonObject();
        answer.add(key, lists);
        return answer;
    }
}
