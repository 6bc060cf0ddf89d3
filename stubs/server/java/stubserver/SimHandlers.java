package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * SIM and address: changing a subscriber's SIM (price, recent-calls check, debt check,
 * the change), swapping it for a 4G SIM (lookup, reasons, the swap with an OTP from WS_getOTP),
 * and moving a fixed line's installation (teams serving an address, their DSLAM stations, the
 * move). A new SIM must be a SIM kit held by the staff member or their shop; it leaves stock and
 * becomes the subscriber's serial. A subscriber with a "debt" above 0 cannot change SIM.
 * Tables: subscribers, contracts, customers, staff, serials, otps, bts, reasons (shared);
 * simaddress_prices (subType, changeSimPrice), simaddress_reasons_4g (reasonId, name, price,
 * optional subType), simaddress_teams (shops: province, district, optional precinct),
 * simaddress_dslams (dslamId, code, name, shopId); sim_changes is created at run time.
 * Changes recorded: insert:sim_changes (kind CHANGE_SIM or UPGRADE_4G, with the price charged),
 * stock, subscriber, installation_address.
 */
public class SimHandlers implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.on("WS_getChangeSimPrice", this::price);
        s.on("WS_checkCalledIsdn", this::checkCalled);
        s.on("WS_checkChangeSimDebit", c -> checkDebt(subscriber(c)));
        s.on("WS_changeSim", this::changeSim);
        s.on("WS_getUpgradeSub4G", this::upgradeLookup);
        s.on("WS_getListReasonChangeSim4G", this::reasons4g);
        s.on("WS_upgradeSim4G", this::upgrade4g);
        s.on("WS_getListTeam", this::teams);
        s.on("WS_getListDsLamByTeamId", this::dslams);
        s.on("WS_receiverChangeAddress", this::changeAddress);
    }

    // region helpers

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double amount(JsonObject row, String field) {
        String s = str(row, field);
        return blank(s) ? 0 : Double.parseDouble(s);
    }

    private static JsonObject subscriber(Call call) {
        String isdn = call.str("isdn");
        JsonObject sub = blank(isdn) ? null : call.store.first("subscribers", "isdn", isdn);
        if (sub == null) {
            throw new Fault("SUB_NOT_FOUND", "No subscriber uses the number " + isdn);
        }
        return sub;
    }

    private static JsonObject staff(Call call) {
        JsonObject staff = blank(call.str("staffCode")) ? null : call.store.first("staff", "staffCode", call.str("staffCode"));
        if (staff == null) {
            throw new Fault("STAFF_NOT_FOUND", "Unknown staff " + call.str("staffCode"));
        }
        return staff;
    }

    private static Object checkDebt(JsonObject sub) {
        double debt = amount(sub, "debt");
        if (debt > 0) {
            throw new Fault("SUB_HAS_DEBT", String.format(Locale.US,
                    "The subscriber %s owes %.2f USD: the debt must be paid before the SIM is changed", str(sub, "isdn"), debt));
        }
        return new JsonObject();
    }

    private static JsonObject model(Call call, JsonObject serial) {
        return serial == null ? null : call.store.first("stock_models", "stockModelId", str(serial, "stockModelId"));
    }

    private static boolean is4g(JsonObject model) {
        return model != null && str(model, "stockModelCode").toUpperCase(Locale.US).contains("4G");
    }

    /** A subscriber uses 4G when its SIM serial is a 4G SIM kit. */
    private static boolean uses4g(Call call, JsonObject sub) {
        String serial = str(sub, "serial");
        return !blank(serial) && is4g(model(call, call.store.first(SharedHandlers.serials(call.store), "serial", serial)));
    }

    /**
     * The new SIM must be a SIM kit (a 4G one when asked) that the staff member or their shop
     * holds. It leaves that stock; the subscriber gets its serial. Returns the old serial.
     */
    private static String replaceSim(Call call, JsonObject sub, JsonObject staff, boolean only4g) {
        String number = call.str("serial");
        JsonObject serial = blank(number) ? null : call.store.first(SharedHandlers.serials(call.store), "serial", number);
        JsonObject model = model(call, serial);
        if (model == null || !"1".equals(str(model, "stockTypeId"))) {
            throw new Fault("SERIAL_NOT_FOUND", "Cannot get kit from stock: " + number);
        }
        if (only4g && !is4g(model)) {
            throw new Fault("NOT_4G_SIM", "The SIM " + number + " is not a 4G SIM");
        }
        long ownerType = (long) amount(serial, "ownerType");
        long ownerId = (long) amount(serial, "ownerId");
        boolean held = (ownerType == 2 && ownerId == (long) amount(staff, "staffId"))
                || (ownerType == 1 && ownerId == (long) amount(staff, "shopId"));
        if (!held) {
            throw new Fault("SERIAL_NOT_IN_STOCK", "Cannot get kit from stock: the SIM " + number + " is not in your stock");
        }
        SharedHandlers.move(call.store, ownerType, ownerId, 0, 0, (long) amount(serial, "stockModelId"),
                (long) amount(serial, "stateId"), 1, Collections.singletonList(number));
        String old = str(sub, "serial");
        sub.addProperty("serial", number);
        call.store.record("subscriber", sub);
        return old;
    }

    private static JsonObject charge(Call call, JsonObject sub, String kind, String oldSerial, double price, String reasonId) {
        JsonObject change = new JsonObject();
        change.addProperty("kind", kind);
        change.addProperty("isdn", str(sub, "isdn"));
        change.addProperty("oldSerial", oldSerial);
        change.addProperty("newSerial", str(sub, "serial"));
        change.addProperty("price", price);
        change.addProperty("reasonId", reasonId);
        change.addProperty("staffCode", call.str("staffCode"));
        change.addProperty("shopCode", call.str("shopCode"));
        change.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        return call.store.insert("sim_changes", "simChangeId", change);
    }

    // endregion

    // region change SIM

    private Object price(Call call) {
        String subType = blank(call.str("subType")) ? "1" : call.str("subType");
        JsonObject row = call.store.first("simaddress_prices", "subType", subType);
        if (row == null) {
            throw new Fault("NO_PRICE", "No SIM change price for subscriber type " + subType);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("changeSimPrice", amount(row, "changeSimPrice"));
        return answer;
    }

    /** At least three numbers, each one the subscriber called recently. */
    private Object checkCalled(Call call) {
        JsonObject sub = subscriber(call);
        JsonArray recent = sub.has("recentCalls") ? sub.getAsJsonArray("recentCalls") : new JsonArray();
        int matched = 0;
        JsonArray given = call.rq.has("listIsdn") && call.rq.get("listIsdn").isJsonArray()
                ? call.rq.getAsJsonArray("listIsdn") : new JsonArray();
        for (JsonElement e : given) {
            if (e.isJsonNull() || blank(e.getAsString())) {
                continue;
            }
            boolean found = false;
            for (JsonElement r : recent) {
                found |= r.getAsString().equals(e.getAsString().trim());
            }
            if (!found) {
                throw new Fault("CALLED_ISDN_MISMATCH", "Called isdns are not match: " + e.getAsString());
            }
            matched++;
        }
        if (matched < 3) {
            throw new Fault("CALLED_ISDN_MISMATCH", "Called isdns are not match: enter three recent numbers");
        }
        return new JsonObject();
    }

    private Object changeSim(Call call) {
        JsonObject sub = subscriber(call);
        checkDebt(sub);
        JsonObject staff = staff(call);
        String subType = blank(str(sub, "subType")) ? "1" : str(sub, "subType");
        JsonObject priceRow = call.store.first("simaddress_prices", "subType", subType);
        String old = replaceSim(call, sub, staff, false);
        JsonObject change = charge(call, sub, "CHANGE_SIM", old, amount(priceRow, "changeSimPrice"), null);
        JsonObject answer = new JsonObject();
        answer.addProperty("content", "The SIM of " + str(sub, "isdn") + " is now " + str(sub, "serial")
                + String.format(Locale.US, ", %.2f USD charged", amount(change, "price")));
        return answer;
    }

    // endregion

    // region swap SIM to 4G

    private Object upgradeLookup(Call call) {
        JsonObject sub = subscriber(call);
        staff(call);
        if (uses4g(call, sub)) {
            throw new Fault("ALREADY_4G", "The subscriber " + str(sub, "isdn") + " already uses a 4G SIM");
        }
        JsonObject customer = call.store.first("customers", "custId", str(sub, "custId"));
        JsonObject answer = new JsonObject();
        answer.add("customer", customer == null ? new JsonObject() : customer.deepCopy());
        answer.add("subscriber", sub.deepCopy());
        return answer;
    }

    private Object reasons4g(Call call) {
        JsonObject sub = subscriber(call);
        JsonArray reasons = new JsonArray();
        for (JsonObject row : call.store.table("simaddress_reasons_4g")) {
            if (!row.has("subType") || Store.matches(row, "subType", str(sub, "subType"))) {
                reasons.add(row.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("listReasonChangeSim", reasons);
        return answer;
    }

    private Object upgrade4g(Call call) {
        JsonObject sub = subscriber(call);
        boolean otpValid = false;
        for (Iterator<JsonObject> it = call.store.table("otps").iterator(); it.hasNext(); ) {
            JsonObject otp = it.next();
            if (Store.matches(otp, "isdn", str(sub, "isdn")) && Store.matches(otp, "otp", call.str("otp"))) {
                it.remove();
                otpValid = true;
            }
        }
        if (!otpValid) {
            throw new Fault("INVALID_OTP", "The one-time code is wrong");
        }
        JsonObject reason = blank(call.str("reasonId")) ? null
                : call.store.first("simaddress_reasons_4g", "reasonId", call.str("reasonId"));
        if (reason == null) {
            throw new Fault("REASON_NOT_FOUND", "Choose a reason for the SIM change");
        }
        if (uses4g(call, sub)) {
            throw new Fault("ALREADY_4G", "The subscriber " + str(sub, "isdn") + " already uses a 4G SIM");
        }
        checkDebt(sub);
        String old = replaceSim(call, sub, staff(call), true);
        charge(call, sub, "UPGRADE_4G", old, amount(reason, "price"), str(reason, "reasonId"));
        return new JsonObject();
    }

    // endregion

    // region installation address

    private Object teams(Call call) {
        JsonArray teams = new JsonArray();
        for (JsonObject row : call.store.where("simaddress_teams", "province", call.str("provinceCode"))) {
            if (Store.matches(row, "district", call.str("districtCode"))
                    && (!row.has("precinct") || Store.matches(row, "precinct", call.str("precinctCode")))) {
                teams.add(row.deepCopy());
            }
        }
        if (teams.size() == 0) {
            throw new Fault("NO_TEAM", "No installation team serves this address");
        }
        JsonObject answer = new JsonObject();
        answer.add("listShop", teams);
        return answer;
    }

    private Object dslams(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store.where("simaddress_dslams", "shopId", call.str("shopId"))) {
            rows.add(row.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("listDSLam", rows);
        return answer;
    }

    /**
     * The team must serve the new address, the station belong to the team, the BTS exist and the
     * reason be an address-change reason; the subscriber and its contract then take the new
     * address, and the subscriber the team, station and BTS.
     */
    private Object changeAddress(Call call) {
        JsonObject sub = subscriber(call);
        if (blank(call.str("province")) || blank(call.str("district")) || blank(call.str("precinct"))
                || blank(call.str("address"))) {
            throw new Fault("ADDRESS_REQUIRED", "Enter the new address");
        }
        JsonObject team = call.store.first("simaddress_teams", "shopId", call.str("teamId"));
        if (team == null || !Store.matches(team, "province", call.str("province"))
                || !Store.matches(team, "district", call.str("district"))) {
            throw new Fault("TEAM_NOT_SERVING", "The chosen team does not serve the new address");
        }
        JsonObject dslam = call.store.first("simaddress_dslams", "dslamId", call.str("dslamId"));
        if (dslam == null || !Store.matches(dslam, "shopId", call.str("teamId"))) {
            throw new Fault("DSLAM_NOT_IN_TEAM", "The chosen station does not belong to the team");
        }
        if (blank(call.str("btsCode")) || call.store.first("bts", "btsCode", call.str("btsCode")) == null) {
            throw new Fault("BTS_REQUIRED", "Choose the BTS on the map");
        }
        JsonObject reason = blank(call.str("reasonId")) ? null : call.store.first("reasons", "reasonId", call.str("reasonId"));
        if (reason == null || !Store.matches(reason, "reasonType", "513")) {
            throw new Fault("REASON_NOT_FOUND", "Choose a reason for the change");
        }
        for (String field : new String[]{"province", "district", "precinct", "address"}) {
            sub.addProperty(field, call.str(field));
        }
        sub.addProperty("teamId", call.lng("teamId"));
        sub.addProperty("dslamId", call.lng("dslamId"));
        sub.addProperty("btsCode", call.str("btsCode"));
        JsonObject contract = call.store.first("contracts", "contractId", str(sub, "contractId"));
        if (contract != null) {
            for (String field : new String[]{"province", "district", "precinct", "address"}) {
                contract.addProperty(field, call.str(field));
            }
        }
        JsonObject change = call.rq.deepCopy();
        change.addProperty("isdn", str(sub, "isdn"));
        call.store.record("installation_address", change);
        JsonObject answer = new JsonObject();
        answer.addProperty("content", "The installation address of " + str(sub, "isdn") + " is now " + call.str("address"));
        return answer;
    }

    // endregion
}
