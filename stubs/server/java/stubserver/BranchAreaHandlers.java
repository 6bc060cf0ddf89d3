package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Branches, areas and distribution channels. A branch (distribution point) is a row of
 * branch_owners (the shared table WS_getChannelInfoByIdNo searches by idNo): it is created with its
 * BTS, manager (staffOwnerId) and position, found near a position, and its manager and shop
 * updated. Area data is looked up by area code, a code covering the codes it prefixes (DSM covers
 * DSMILA). Tables: area_info (figures per area), area_bts and area_shops (which BTS and shops lie
 * in an area), area_markets, area_festivals; area_id_types (numeric document types of
 * organisations, added to ap_domain) and area_channels (seeded points, added to branch_owners).
 * Changes recorded: insert:branch_owners, branch_owner, bts.
 */
public class BranchAreaHandlers implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.store().table("ap_domain").addAll(s.store().table("area_id_types"));
        s.store().table("branch_owners").addAll(s.store().table("area_channels"));
        s.on("WS_createDistributedChannel", this::createBranch);
        s.on("WS_getAreaInfo", c -> answer("lstAreaInfo", inArea(c, "area_info", null, null, true)));
        s.on("WS_getListBTSByAreaCode", c -> answer("lstBts", inArea(c, "area_bts", "bts", "btsId", false)));
        s.on("WS_getListTTKDByAreaCode", this::shops);
        s.on("WS_getListMarketAndFestival", c -> {
            JsonObject answer = answer("lstMarket", inArea(c, "area_markets", null, null, false));
            answer.add("lstFestival", inArea(c, "area_festivals", null, null, false));
            return answer;
        });
        s.on("WS_UpdateGPSBts", this::updateBts);
        s.on("WS_getChannelByLocation", this::channelsNear);
        s.on("WS_getChannelDetail", c -> answer("channelInfo", channelInfo(branch(c))));
        s.on("WS_updateChannelInfo", this::updateChannel);
    }

    // region helpers

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(Call call, String field, String message) {
        if (blank(call.str(field))) {
            throw new Fault("REQUIRED_" + field, message);
        }
        return call.str(field).trim();
    }

    private static double number(String value, String field) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Fault("INVALID_" + field, "Invalid " + field + ": " + value);
        }
    }

    private static JsonObject row(Call call, String table, String field, Object value, String what) {
        JsonObject row = call.store.first(table, field, value);
        if (row == null) {
            throw new Fault("NOT_FOUND", what + " " + value + " does not exist");
        }
        return row;
    }

    /**
     * Rows of a table whose areaCode is the requested one or lies inside it; with a target table,
     * the target's rows the found rows name by id (a row once), else copies of the rows themselves.
     */
    private static JsonArray inArea(Call call, String table, String target, String idField, boolean exact) {
        String code = required(call, "areaCode", "Choose a province or district").toUpperCase();
        JsonArray found = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject row : call.store.table(table)) {
            String rowCode = String.valueOf(str(row, "areaCode")).toUpperCase();
            if (exact ? rowCode.equals(code) : rowCode.startsWith(code)) {
                if (target == null) {
                    found.add(row.deepCopy());
                } else if (!ids.contains(str(row, idField))) {
                    ids.add(str(row, idField));
                    JsonObject item = call.store.first(target, idField, str(row, idField));
                    if (item != null) {
                        found.add(item.deepCopy());
                    }
                }
            }
        }
        return found;
    }

    // endregion

    /** WS_getListTTKDByAreaCode: the shops of the area, each with its parents. */
    private Object shops(Call call) {
        JsonArray shops = new JsonArray();
        for (JsonElement link : inArea(call, "area_shops", null, null, false)) {
            JsonObject shop = StartHandlers.shop(call.store, link.getAsJsonObject().get("shopId"));
            if (shop != null && !shops.contains(shop)) {
                shops.add(shop);
            }
        }
        return answer("lstShop", shops);
    }

    /** WS_UpdateGPSBts: stores a BTS's new position and population. */
    private Object updateBts(Call call) {
        String btsId = required(call, "btsId", "Choose a BTS");
        double lat = number(required(call, "latitude", "Choose the BTS position"), "latitude");
        double lng = number(required(call, "longitude", "Choose the BTS position"), "longitude");
        long population = (long) number(required(call, "population", "Enter the population"), "population");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || population < 0) {
            throw new Fault("INVALID_POSITION", "Invalid BTS position or population");
        }
        JsonObject bts = row(call, "bts", "btsId", (long) number(btsId, "btsId"), "BTS");
        bts.addProperty("lats", call.str("latitude").trim());
        bts.addProperty("longs", call.str("longitude").trim());
        bts.addProperty("population", population);
        call.store.record("bts", bts);
        return new JsonObject();
    }

    /** WS_createDistributedChannel: a new branch_owners row; one branch per identity number. */
    private Object createBranch(Call call) {
        String idNo = required(call, "idNo", "Enter the document number");
        String isdn = required(call, "isdn", "Enter the phone number");
        number(required(call, "latitude", "Choose the branch position"), "latitude");
        number(required(call, "longitude", "Choose the branch position"), "longitude");
        required(call, "channelTypeId", "Choose the channel type");
        required(call, "btsId", "Choose the BTS");
        required(call, "staffOwnerId", "Choose the manager");
        if (call.store.first("branch_owners", "idNo", idNo) != null) {
            throw new Fault("ID_NO_EXISTS", "A branch with document number " + idNo + " already exists");
        }
        JsonObject type = null;
        for (JsonObject t : call.store.where("catalog", "kind", "channel_type")) {
            type = Store.matches(t, "channelTypeId", call.str("channelTypeId")) ? t : type;
        }
        if (type == null) {
            throw new Fault("NOT_FOUND", "Channel type " + call.str("channelTypeId") + " does not exist");
        }
        JsonObject bts = row(call, "bts", "btsId", call.str("btsId"), "BTS");
        JsonObject owner = row(call, "staff", "staffId", call.str("staffOwnerId"), "Staff");
        JsonObject idType = null;
        for (JsonObject t : call.store.where("ap_domain", "type", "301")) {
            idType = Store.matches(t, "code", call.str("idType")) ? t : idType;
        }
        JsonObject branch = new JsonObject();
        branch.addProperty("idNo", idNo);
        branch.addProperty("idType", call.lng("idType"));
        branch.addProperty("idTypeName", idType != null ? str(idType, "name") : null);
        branch.addProperty("name", str(type, "name") + " " + isdn);
        branch.addProperty("isdn", isdn);
        branch.addProperty("tel", isdn);
        branch.addProperty("address", call.str("address"));
        branch.addProperty("shopId", call.lng("shopId"));
        branch.add("channelTypeId", type.get("channelTypeId"));
        branch.add("channelTypeName", type.get("name"));
        branch.add("btsId", bts.get("btsId"));
        branch.add("btsName", bts.get("btsName"));
        branch.add("staffOwnerId", owner.get("staffId"));
        branch.add("staffName", owner.get("staffName"));
        branch.addProperty("latitude", call.str("latitude"));
        branch.addProperty("longitude", call.str("longitude"));
        branch.addProperty("createUser", call.str("username"));
        JsonArray images = new JsonArray();
        JsonArray names = new JsonArray();
        for (String field : new String[]{"idImageName", "idImageName1", "idImageName2"}) {
            if (!blank(call.str(field))) {
                JsonObject image = new JsonObject();
                image.addProperty("name", call.str(field));
                image.addProperty("title", call.str(field));
                images.add(image);
                names.add(call.str(field));
            }
        }
        branch.add("imageSelectList", images);
        call.store.insert("branch_owners", "staffId", branch);
        branch.addProperty("staffCode", "KPP" + str(branch, "staffId"));
        JsonObject answer = answer("staffId", branch.get("staffId"));
        answer.add("channelType", type.get("name"));
        answer.add("lstNameImage", names);
        return answer;
    }

    private static JsonObject branch(Call call) {
        return row(call, "branch_owners", "staffId", required(call, "staffId", "Choose a channel"), "Channel");
    }

    /** A branch as the channel screens show it (ChannelInfo). */
    private static JsonObject channelInfo(JsonObject branch) {
        JsonObject info = new JsonObject();
        info.add("channelId", branch.get("staffId"));
        info.add("channelCode", branch.get("staffCode"));
        info.add("channelName", branch.get("name"));
        info.add("channelType", branch.get("channelTypeId"));
        info.add("address", branch.get("address"));
        info.add("tel", branch.get("isdn"));
        info.add("shopId", branch.get("shopId"));
        info.add("staffId", branch.get("staffOwnerId"));
        info.add("managementName", branch.get("staffName"));
        return info;
    }

    /** WS_getChannelByLocation: the branches within distance km of the position, nearest first. */
    private Object channelsNear(Call call) {
        double lat = number(required(call, "latitude", "No position"), "latitude");
        double lng = number(required(call, "longitude", "No position"), "longitude");
        double distance = number(required(call, "distance", "No distance"), "distance");
        List<JsonObject> near = new ArrayList<>();
        List<Double> km = new ArrayList<>();
        for (JsonObject branch : call.store.table("branch_owners")) {
            if (blank(str(branch, "latitude")) || blank(str(branch, "longitude"))) {
                continue;
            }
            double d = km(lat, lng, number(str(branch, "latitude"), "latitude"), number(str(branch, "longitude"), "longitude"));
            if (d <= distance) {
                int at = 0;
                while (at < km.size() && km.get(at) <= d) {
                    at++;
                }
                near.add(at, branch.deepCopy());
                km.add(at, d);
            }
        }
        JsonArray found = new JsonArray();
        for (JsonObject branch : near) {
            found.add(branch);
        }
        return answer("listStaff", found);
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** WS_updateChannelInfo: a branch's new manager and shop (each when given). */
    private Object updateChannel(Call call) {
        JsonObject branch = branch(call);
        if (!blank(call.str("staffOwnerId"))) {
            JsonObject owner = row(call, "staff", "staffId", call.str("staffOwnerId"), "Staff");
            branch.add("staffOwnerId", owner.get("staffId"));
            branch.add("staffName", owner.get("staffName"));
        }
        if (!blank(call.str("shopId"))) {
            branch.add("shopId", row(call, "shops", "shopId", call.str("shopId"), "Shop").get("shopId"));
        }
        call.store.record("branch_owner", branch);
        return new JsonObject();
    }
}
