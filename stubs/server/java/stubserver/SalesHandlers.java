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
 * Sales. The shared handlers price and save sales (a channel sale with a
 * saleOrderId also approves that order), list channel orders and invoice ranges; this area adds the
 * invoices made for sale transactions and the cancelling of a channel order. Seed rows merged
 * into the shared tables: data/sales_sale_trans.json (sales of the Kariakoo shop not yet
 * invoiced) and data/sales_orders.json (more orders of channel 501).
 * A sale transaction is invoiced once it has an invoiceId; its status is then 3, before that 2.
 * Tables: sale_trans, sale_orders, sale_invoices (created at run time).
 * Changes recorded: insert:sale_invoices, sale_trans_invoiced, sale_order.
 */
public class SalesHandlers implements StubServer.Area {

    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        store.table("sale_trans").addAll(store.table("sales_sale_trans"));
        store.table("sale_orders").addAll(store.table("sales_orders"));
        server.on("WS_getListSaleTrans", this::saleTransToInvoice);
        server.on("WS_createInvoice", this::createInvoice);
        server.on("WS_cancelSaleOrders", this::cancelOrder);
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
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

    /** Whether the yyyy-MM-dd part of the date lies within the bounds (a missing bound: open). */
    private static boolean inRange(String date, String from, String to) {
        String d = date == null || date.length() < 10 ? "" : date.substring(0, 10);
        return (blank(from) || from.length() < 10 || d.compareTo(from.substring(0, 10)) >= 0)
                && (blank(to) || to.length() < 10 || d.compareTo(to.substring(0, 10)) <= 0);
    }

    /** The staff member himself, or the staff member whose own channel has this id. */
    private static boolean soldBy(Store store, JsonObject trans, String staffOrChannelId) {
        if (blank(staffOrChannelId) || Store.matches(trans, "staffId", staffOrChannelId)) {
            return true;
        }
        JsonObject seller = store.first("staff", "staffId", str(trans, "staffId"));
        return seller != null && Store.matches(seller, "channelId", staffOrChannelId);
    }

    /** Sale transactions of the shop and seller in the date range, by type and status (2: not invoiced, 3: invoiced). */
    private Object saleTransToInvoice(Call call) {
        JsonArray found = new JsonArray();
        for (JsonObject trans : call.store.table("sale_trans")) {
            String status = trans.has("invoiceId") ? "3" : "2";
            if (Store.matches(trans, "shopId", call.str("shopId"))
                    && soldBy(call.store, trans, call.str("staffId"))
                    && (blank(call.str("saleTransType")) || Store.matches(trans, "saleTransType", call.str("saleTransType")))
                    && (blank(call.str("saleTransStatus")) || status.equals(call.str("saleTransStatus")))
                    && inRange(date(trans, "saleTransDate"), call.str("fromDate"), call.str("toDate"))) {
                JsonObject row = trans.deepCopy();
                row.remove("lstSerialSale");
                found.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("lstSaleTrans", found);
        return answer;
    }

    /** One invoice for the chosen sale transactions, which must be of the shop and not invoiced yet. */
    private Object createInvoice(Call call) {
        JsonArray ids = call.rq.has("lstSaleTransId") && call.rq.get("lstSaleTransId").isJsonArray()
                ? call.rq.getAsJsonArray("lstSaleTransId") : new JsonArray();
        if (ids.size() == 0) {
            throw new Fault("NO_SALE_TRANS", "Choose the transactions to invoice");
        }
        List<JsonObject> chosen = new ArrayList<>();
        double amount = 0;
        for (JsonElement id : ids) {
            JsonObject trans = call.store.first("sale_trans", "saleTransId", id.getAsString());
            if (trans == null || !Store.matches(trans, "shopId", call.str("shopId"))) {
                throw new Fault("SALE_TRANS_NOT_FOUND", "Transaction " + id.getAsString() + " is not a sale of this shop");
            }
            if (trans.has("invoiceId")) {
                throw new Fault("SALE_TRANS_INVOICED", "Transaction " + str(trans, "saleTransCode") + " already has an invoice");
            }
            chosen.add(trans);
            amount += trans.has("amountTax") ? trans.get("amountTax").getAsDouble() : 0;
        }
        JsonObject invoice = new JsonObject();
        invoice.add("shopId", call.rq.get("shopId"));
        invoice.add("staffId", call.rq.get("staffId"));
        invoice.add("lstSaleTransId", ids.deepCopy());
        invoice.addProperty("amount", amount);
        invoice.addProperty("invoiceDate", new SimpleDateFormat(ISO, Locale.US).format(new Date()));
        invoice = call.store.insert("sale_invoices", "invoiceId", invoice);
        for (JsonObject trans : chosen) {
            trans.add("invoiceId", invoice.get("invoiceId"));
            call.store.record("sale_trans_invoiced", trans);
        }
        return new JsonObject();
    }

    /** A pending channel order (status 1) becomes rejected (status 3), with the reason given. */
    private Object cancelOrder(Call call) {
        JsonObject order = call.store.first("sale_orders", "saleOrdersId", call.str("saleOrderId"));
        if (order == null) {
            throw new Fault("ORDER_NOT_FOUND", "Unknown order " + call.str("saleOrderId"));
        }
        if (!"1".equals(str(order, "orderStatus"))) {
            throw new Fault("ORDER_NOT_PENDING", "Order " + call.str("saleOrderId") + " is no longer pending");
        }
        if (blank(call.str("reason"))) {
            throw new Fault("REASON_REQUIRED", "Choose the reason for cancelling");
        }
        order.addProperty("orderStatus", "3");
        order.addProperty("cancelReason", call.str("reason"));
        order.add("cancelStaffId", call.rq.get("staffId"));
        call.store.record("sale_order", order);
        return new JsonObject();
    }
}
