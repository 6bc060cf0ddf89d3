package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Sales and money: VAS of a subscriber number, AnyPay sale, refill and transfer,
 * money-return tickets. Tables: salesmoney_vas (the services, by "vasType"), salesmoney_vas_reg
 * (number + service registered), salesmoney_anypay (AnyPay balance and PIN of a number; a buyer's
 * row is created on first sale), salesmoney_return_money (invoices whose money goes back: status
 * "0" open, "1" pending ticket, "2" approved, "3" rejected, lines under "itemReturnMoneyDetails").
 * Changes recorded: vas_register, vas_cancel, insert:salesmoney_anypay_trans, return_money.
 */
public class SalesMoneyHandlers implements StubServer.Area {

    private static final String[] STATUS_TEXT = {"Open", "Pending", "Approved", "Rejected"};

    @Override
    public void register(StubServer s) {
        s.on("WS_getVasForISDN", this::vasForIsdn);
        s.on("WS_getVasInfo", c -> answer("vasInfo", vas(c.store, c.str("vasCode")).deepCopy()));
        s.on("WS_registerVas", this::registerVas);
        s.on("WS_getListTTKD", c -> answer("lstShop", copy(c.store.where("shops", "parentShopId", c.str("shopId")))));
        s.on("WS_getAnypayAuthorize", c -> new JsonObject());
        s.on("WS_saleAnypayToChannel", c -> sale(c, true));
        s.on("WS_saleAnypayToCustomer", c -> sale(c, false));
        s.on("WS_refillAnyPay", this::refill);
        s.on("WS_transferAnyPay", this::transfer);
        s.on("WS_getListReturnMoney", this::listReturnMoney);
        s.on("WS_createReturnMoneyTicket", c -> moveReturnMoney(c, "0", "1"));
        s.on("WS_approveReturnMoney", c -> moveReturnMoney(c, "1", "2"));
        s.on("WS_rejectReturnMoney", c -> moveReturnMoney(c, "1", "3"));
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer;
    }

    private static JsonArray copy(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A phone number without its country prefix or leading zeros, for comparing numbers. */
    private static String national(String phone) {
        return phone == null ? "" : phone.trim().replaceFirst("^\\+?0*(255)?0*", "");
    }

    private static JsonObject byNumber(Store store, String table, String isdn) {
        for (JsonObject row : store.table(table)) {
            if (row.has("isdn") && !blank(isdn) && national(row.get("isdn").getAsString()).equals(national(isdn))) {
                return row;
            }
        }
        return null;
    }

    // region VAS

    private static JsonObject subscriber(Store store, String isdn) {
        JsonObject sub = byNumber(store, "subscribers", isdn);
        if (sub == null) {
            throw new Fault("ISDN_NOT_FOUND", "The number " + isdn + " is not a subscriber.");
        }
        return sub;
    }

    private static JsonObject vas(Store store, String code) {
        JsonObject vas = store.first("salesmoney_vas", "code", code);
        if (vas == null) {
            throw new Fault("VAS_NOT_FOUND", "Unknown service " + code + ".");
        }
        return vas;
    }

    /** The services of the requested type (all when none) and the ones the number has. */
    private Object vasForIsdn(Call call) {
        String isdn = subscriber(call.store, call.str("isdn")).get("isdn").getAsString();
        List<JsonObject> offered = new ArrayList<>();
        for (JsonObject vas : call.store.table("salesmoney_vas")) {
            if (blank(call.str("vasType")) || Store.matches(vas, "vasType", call.str("vasType"))) {
                offered.add(vas);
            }
        }
        List<JsonObject> used = new ArrayList<>();
        for (JsonObject reg : call.store.where("salesmoney_vas_reg", "isdn", isdn)) {
            used.add(vas(call.store, reg.get("vasCode").getAsString()));
        }
        JsonObject answer = answer("lstVasInfo", copy(offered));
        answer.add("lstVasUsed", copy(used));
        return answer;
    }

    /** Registers the lines marked register and cancels the others; all are checked first. */
    private Object registerVas(Call call) {
        String isdn = subscriber(call.store, call.str("isdn")).get("isdn").getAsString();
        JsonArray lines = call.rq.has("lstVasCode") ? call.rq.getAsJsonArray("lstVasCode") : new JsonArray();
        if (lines.size() == 0) {
            throw new Fault("NO_SERVICE", "Choose the services to register or cancel.");
        }
        List<JsonObject> regs = call.store.where("salesmoney_vas_reg", "isdn", isdn);
        for (JsonElement e : lines) {
            String code = e.getAsJsonObject().get("vasCode").getAsString();
            vas(call.store, code);
            boolean has = false;
            for (JsonObject reg : regs) {
                has |= Store.matches(reg, "vasCode", code);
            }
            boolean register = e.getAsJsonObject().get("register").getAsBoolean();
            if (register == has) {
                throw new Fault("VAS_STATE", "The number " + isdn + (has ? " already has " : " does not have ") + code + ".");
            }
        }
        for (JsonElement e : lines) {
            JsonObject reg = new JsonObject();
            reg.addProperty("isdn", isdn);
            reg.addProperty("vasCode", e.getAsJsonObject().get("vasCode").getAsString());
            if (e.getAsJsonObject().get("register").getAsBoolean()) {
                call.store.table("salesmoney_vas_reg").add(reg);
                call.store.record("vas_register", reg);
            } else {
                Iterator<JsonObject> it = call.store.table("salesmoney_vas_reg").iterator();
                while (it.hasNext()) {
                    JsonObject row = it.next();
                    if (Store.matches(row, "isdn", isdn) && Store.matches(row, "vasCode", reg.get("vasCode").getAsString())) {
                        it.remove();
                    }
                }
                call.store.record("vas_cancel", reg);
            }
        }
        return new JsonObject();
    }

    // endregion

    // region AnyPay

    private static long amount(Call call) {
        Long amount = call.lng("amount");
        if (amount == null || amount <= 0) {
            throw new Fault("AMOUNT", "The amount must be greater than 0.");
        }
        return amount;
    }

    /** The AnyPay account of a number, created empty for a new buyer when allowed. */
    private static JsonObject account(Store store, String isdn, boolean create) {
        JsonObject row = byNumber(store, "salesmoney_anypay", isdn);
        if (row == null && create && !blank(isdn)) {
            row = new JsonObject();
            row.addProperty("isdn", isdn.trim());
            row.addProperty("balance", 0);
            store.table("salesmoney_anypay").add(row);
        }
        if (row == null) {
            throw new Fault("NO_ACCOUNT", "The number " + isdn + " has no AnyPay account.");
        }
        return row;
    }

    /** Moves the amount between two accounts, refused past the payer's balance; stores the move. */
    private static JsonObject move(Call call, String kind, JsonObject from, JsonObject to, long amount) {
        long balance = from.get("balance").getAsLong();
        if (amount > balance) {
            throw new Fault("BALANCE", "The balance of " + from.get("isdn").getAsString() + " (" + balance
                    + ") is less than " + amount + ".");
        }
        from.addProperty("balance", balance - amount);
        to.addProperty("balance", to.get("balance").getAsLong() + amount);
        JsonObject trans = new JsonObject();
        trans.addProperty("kind", kind);
        trans.addProperty("fromIsdn", from.get("isdn").getAsString());
        trans.addProperty("toIsdn", to.get("isdn").getAsString());
        trans.addProperty("amount", amount);
        trans.addProperty("payMethod", call.str("payMethod"));
        trans.addProperty("staffId", call.str("staffId"));
        trans.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        return call.store.insert("salesmoney_anypay_trans", "transId", trans);
    }

    /** A sale by a staff member from his own number; to a channel only to a channel's number. */
    private Object sale(Call call, boolean toChannel) {
        long amount = amount(call);
        JsonObject staff = call.store.first("staff", "staffId", call.str("staffId"));
        if (staff == null) {
            throw new Fault("NO_STAFF", "Unknown seller.");
        }
        String isdn = call.str("isdn");
        if (toChannel && findChannelByTel(call.store, isdn) == null) {
            throw new Fault("NO_CHANNEL", "The number " + isdn + " is not a channel.");
        }
        move(call, toChannel ? "sale_channel" : "sale_customer", account(call.store, staff.get("tel").getAsString(), false),
                account(call.store, isdn, true), amount);
        return new JsonObject();
    }

    private static JsonObject findChannelByTel(Store store, String isdn) {
        for (JsonObject channel : store.table("channels")) {
            if (channel.has("tel") && national(channel.get("tel").getAsString()).equals(national(isdn))) {
                return channel;
            }
        }
        return null;
    }

    /** A refill of a number from the seller's channel. */
    private Object refill(Call call) {
        long amount = amount(call);
        JsonObject channel = call.store.first("channels", "channelId", call.str("channelId"));
        if (channel == null) {
            throw new Fault("NO_CHANNEL", "Unknown channel.");
        }
        move(call, "refill", account(call.store, channel.get("tel").getAsString(), false),
                account(call.store, call.str("isdn"), true), amount);
        return new JsonObject();
    }

    /** A transfer between numbers, confirmed by the payer's PIN. */
    private Object transfer(Call call) {
        long amount = amount(call);
        JsonObject from = account(call.store, call.str("fromIsdn"), false);
        if (!from.has("pin") || !from.get("pin").getAsString().equals(call.str("pin"))) {
            throw new Fault("PIN", "The PIN is wrong.");
        }
        move(call, "transfer", from, account(call.store, call.str("toIsdn"), true), amount);
        return new JsonObject();
    }

    // endregion

    // region money-return tickets

    /** A seed date written "today-N" (N days ago) becomes a real date, in the item and its lines. */
    private static String date(JsonObject row) {
        String value = row.get("createDate").getAsString();
        if (value.startsWith("today")) {
            long days = value.length() > 6 ? Long.parseLong(value.substring(6)) : 0;
            value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    .format(new Date(System.currentTimeMillis() - days * 86400000L));
            row.addProperty("createDate", value);
        }
        return value;
    }

    private static JsonObject withText(JsonObject item) {
        for (JsonElement line : item.getAsJsonArray("itemReturnMoneyDetails")) {
            date(line.getAsJsonObject());
        }
        JsonObject copy = item.deepCopy();
        int status = Integer.parseInt(item.get("status").getAsString());
        copy.addProperty("statusText", STATUS_TEXT[status]);
        return copy;
    }

    /**
     * Items of the request's status (or, without one, every ticket: pending, approved, rejected),
     * created within the dates and, when given, of the shop.
     */
    private Object listReturnMoney(Call call) {
        JsonArray found = new JsonArray();
        String from = call.str("fromDate");
        String to = call.str("toDate");
        for (JsonObject item : call.store.table("salesmoney_return_money")) {
            String status = item.get("status").getAsString();
            String date = date(item).substring(0, 10);
            if ((blank(call.str("status")) ? !"0".equals(status) : status.equals(call.str("status")))
                    && (call.lng("shopId") == null || Store.matches(item, "shopId", call.lng("shopId")))
                    && (blank(from) || date.compareTo(from) >= 0) && (blank(to) || date.compareTo(to) <= 0)) {
                found.add(withText(item));
            }
        }
        return answer("lstReturnMoney", found);
    }

    /** Moves the named items from one status to the next; all must be in the first. */
    private Object moveReturnMoney(Call call, String fromStatus, String toStatus) {
        JsonArray numbers = call.rq.has("lstInvoiceNo") ? call.rq.getAsJsonArray("lstInvoiceNo") : new JsonArray();
        if (numbers.size() == 0) {
            throw new Fault("NO_ITEM", "Choose at least one item.");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement number : numbers) {
            JsonObject item = call.store.first("salesmoney_return_money", "invoiceNo", number.getAsString());
            if (item == null || !Store.matches(item, "status", fromStatus)) {
                throw new Fault("ITEM_STATE", "Invoice " + number.getAsString() + " cannot be "
                        + STATUS_TEXT[Integer.parseInt(toStatus)].toLowerCase(Locale.US) + " now.");
            }
            items.add(item);
        }
        JsonArray changed = new JsonArray();
        for (JsonObject item : items) {
            item.addProperty("status", toStatus);
            JsonObject change = new JsonObject();
            change.addProperty("invoiceNo", item.get("invoiceNo").getAsString());
            change.addProperty("status", toStatus);
            call.store.record("return_money", change);
            changed.add(withText(item));
        }
        return answer("lstReturnMoney", changed);
    }

    // endregion
}
