package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * The shared repositories: domain lists (ApDomain), branches, customers and subscribers
 * (QLKhachHang), and sales, warehouse, KPP orders and invoices (BanHangKhoTaiChinh).
 * Tables: ap_domain, reasons, catalog (small lists, by "kind"), stock_models, stock (holdings of
 * models without serials), serial_ranges (expanded into serials on first use), stock_trans (with
 * their lines under "details"), bts, branch_owners, customers, contracts, subscribers, sale_orders,
 * invoices; sale_trans and otps are created at run time. Owner type 1 is a shop, 2 a staff member.
 * Stock trans type 1 is an export, 2 an import; status 1 command, 2 note, 3 done, 4 imported by the
 * receiver, 5 cancelled. Changes recorded: insert:stock_trans, trans, stock, insert:sale_trans,
 * insert:sale_orders, invoice, insert:customers, customer, subscriber, subscriber_otp.
 */
public class SharedHandlers implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.on("WS_getApDomainByType", this::apDomain);
        s.on("WS_getApDomainByTypeRegAi", this::apDomain);
        s.on("WS_getListReason", this::reasons);
        s.on("WS_getListShop", this::shops);
        s.on("WS_checkManager", this::checkManager);
        // branches
        s.on("WS_getListChannelType", c -> list(c, "lstChannelType", "channel_type", null, null));
        s.on("WS_getBtsByStaffId", c -> answer("lstBts", copy(c.store.where("bts", "staffId", c.str("staffId")))));
        s.on("WS_getChannelInfoByIdNo", this::branchOwner);
        // customers and subscribers
        s.on("WS_getListBusType", c -> list(c, "lstBusType", "bus_type", "subType", c.str("subType")));
        s.on("WS_getListSubType", c -> list(c, "lstSubType", "sub_type", "serviceType", c.str("serviceType")));
        s.on("WS_getListProduct", c -> list(c, "lstProduct", "product", "subType", c.str("subType")));
        s.on("WS_getListRegType", c -> list(c, "lstRegType", "reg_type", "productCode", c.str("productCode")));
        s.on("WS_getQuotaByProductCode", c -> list(c, "lstQuota", "quota", "productCode", c.str("productCode")));
        s.on("WS_getBankInfo", c -> list(c, "lstBank", "bank", null, null));
        s.on("WS_getCurrBillCycle", c -> list(c, "lstBillCycle", "bill_cycle", null, null));
        s.on("WS_getListStockTypeBySaleServiceCode", this::productStock);
        s.on("WS_checkIdNo", this::checkIdNo);
        s.on("WS_getIsdnFromSerialPuk", this::isdnFromSerial);
        s.on("WS_getIsdnFromSerialPuk_AI", this::isdnFromSerial);
        s.on("WS_getOTP", this::subscriberOtp);
        s.on("WS_getOTP_AI", this::subscriberOtp);
        s.on("WS_checkOTP", this::checkSubscriberOtp);
        s.on("WS_checkOTP_AI", this::checkSubscriberOtp);
        s.on("WS_connectSubscriber", this::connectSubscriber);
        // warehouse
        s.on("WS_getListStockModelAll", this::stockTotals);
        s.on("WS_getListStockModel", this::stockTotals);
        s.on("WS_getListSerial", this::serials);
        s.on("WS_getListExpCmd", this::listTrans);
        s.on("WS_getListStockTransDetail", this::transDetails);
        s.on("WS_getStockTranSerialDetail", this::transSerials);
        s.on("WS_createExpCmd", c -> createExport(c, 1));
        s.on("WS_createExpNoteNotCMD", c -> createExport(c, 2));
        s.on("WS_createExpNote", c -> advance(c, 1, 1, 2));
        s.on("WS_createExpStock", this::exportStock);
        s.on("WS_createExpStockNotNote", this::exportStockNotNote);
        s.on("WS_createCmd", c -> importFrom(c, 1));
        s.on("WS_createImpNoteNoCMD", c -> importFrom(c, 2));
        s.on("WS_createImpStockNotNote", c -> importFrom(c, 3));
        s.on("WS_createImpNote", c -> advance(c, 2, 1, 2));
        s.on("WS_createImpStock", c -> advance(c, 2, 2, 3));
        s.on("WS_destroyStockTrans", this::destroy);
        // sales, KPP orders, invoices
        s.on("WS_GetTelecomServiceAndSaleProgram", this::servicesAndPrograms);
        s.on("WS_GetStockTotal", this::modelSales);
        s.on("WS_getListChannelByOwnerTypeId", this::channels);
        s.on("WS_getSaleTransInfo", c -> saleTrans(c, false));
        s.on("WS_getSaleTransInfoForCollaborator", c -> saleTrans(c, false));
        s.on("WS_createSaleTransRetail", c -> saleTrans(c, true));
        s.on("WS_createSaleTransCollaborator", c -> saleTrans(c, true));
        s.on("WS_getSaleTransType", c -> list(c, "lstSaleTransType", "sale_trans_type", null, null));
        s.on("WS_GetListOrder", this::orders);
        s.on("WS_createSaleOrders", this::createOrder);
        s.on("WS_GetOrderInfo", this::orderInfo);
        s.on("WS_getListInvoiceImport", c -> invoices(c, false));
        s.on("WS_getListInvoiceExport", c -> invoices(c, true));
        s.on("WS_importInvoiceList", this::importInvoices);
    }

    // region helpers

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

    /** Catalog rows of a kind, filtered on a field when the request gives a value for it. */
    private static JsonObject list(Call call, String key, String kind, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store.where("catalog", "kind", kind)) {
            if (blank(value) || field == null || !row.has(field) || Store.matches(row, field, value)) {
                rows.add(row);
            }
        }
        return answer(key, copy(rows));
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject row, String field) {
        String s = str(row, field);
        return blank(s) ? 0 : (long) Double.parseDouble(s);
    }

    private static JsonObject obj(JsonObject row, String field) {
        return row != null && row.has(field) && row.get(field).isJsonObject() ? row.getAsJsonObject(field) : null;
    }

    private static JsonArray arr(JsonObject row, String field) {
        return row != null && row.has(field) && row.get(field).isJsonArray() ? row.getAsJsonArray(field) : new JsonArray();
    }

    /** A request filter: a missing, empty or non-positive id means "any". */
    private static boolean any(Long id) {
        return id == null || id <= 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** A seed date written "today" or "today-N" (N days ago) becomes a real date when first read. */
    private static String date(JsonObject row, String field) {
        String value = str(row, field);
        if (value != null && value.startsWith("today")) {
            long days = value.length() > 6 ? Long.parseLong(value.substring(6)) : 0;
            value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    .format(new Date(System.currentTimeMillis() - days * 86400000L));
            row.addProperty(field, value);
        }
        return value;
    }

    /** Dates compared on their yyyy-MM-dd part; a missing bound does not filter. */
    private static boolean inRange(String date, String from, String to) {
        String d = date == null || date.length() < 10 ? null : date.substring(0, 10);
        return d == null || ((blank(from) || from.length() < 10 || d.compareTo(from.substring(0, 10)) >= 0)
                && (blank(to) || to.length() < 10 || d.compareTo(to.substring(0, 10)) <= 0));
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    // endregion

    // region lists: domains, reasons, shops, roles, branches

    private Object apDomain(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store.where("ap_domain", "type", call.str("type"))) {
            if (blank(call.str("subType")) || !row.has("subType") || Store.matches(row, "subType", call.str("subType"))) {
                rows.add(row);
            }
        }
        return answer("lstApDomainByType", copy(rows));
    }

    private Object reasons(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store.where("reasons", "reasonType", call.str("reasonType"))) {
            if (blank(call.str("systemCode")) || !row.has("systemCode") || Store.matches(row, "systemCode", call.str("systemCode"))) {
                rows.add(row);
            }
        }
        return answer("lstReason", copy(rows));
    }

    /**
     * The shops under a parent shop, then the parent shop itself (all shops without one), each
     * with its parents nested.
     */
    private Object shops(Call call) {
        JsonArray shops = new JsonArray();
        for (JsonObject shop : call.store.where("shops", "parentShopId", call.lng("parentShopId"))) {
            shops.add(StartHandlers.shop(call.store, shop.get("shopId")));
        }
        if (call.lng("parentShopId") != null && call.store.first("shops", "shopId", call.lng("parentShopId")) != null) {
            shops.add(StartHandlers.shop(call.store, call.rq.get("parentShopId")));
        }
        return answer("lstShop", shops);
    }

    /** A supervisor holds a manager role. */
    private Object checkManager(Call call) {
        boolean manager = false;
        for (JsonElement role : arr(call.rq, "lstRoles")) {
            manager |= role.getAsString().toUpperCase(Locale.US).contains("MANAGER");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isManager", manager);
        return answer;
    }

    /** The owner of a distribution point by identity number, with the photos of the document. */
    private Object branchOwner(Call call) {
        if (blank(call.str("idNo"))) {
            throw new Fault("ID_NO_REQUIRED", "Enter the identity number");
        }
        JsonArray staff = copy(call.store.where("branch_owners", "idNo", call.str("idNo")));
        JsonArray images = new JsonArray();
        for (JsonElement owner : staff) {
            images.addAll(arr(owner.getAsJsonObject(), "imageSelectList"));
        }
        // a new identity number gets the empty slots of its three document photos
        for (int i = 0; staff.size() == 0 && i < 3; i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("name", new String[]{"ID front", "ID back", "Portrait"}[i]);
            slot.addProperty("type", "normal");
            images.add(slot);
        }
        JsonObject answer = answer("listStaff", staff);
        answer.add("lstImageBO", images);
        return answer;
    }

    // endregion

    // region customers and subscribers

    private static JsonObject customer(Store store, Object custId) {
        JsonObject customer = custId == null ? null : store.first("customers", "custId", custId);
        return customer == null ? null : customer.deepCopy();
    }

    private static JsonObject subscriber(Call call) {
        String isdn = call.str("isdn");
        JsonObject sub = blank(isdn) ? null : call.store.first("subscribers", "isdn", isdn);
        if (sub == null) {
            throw new Fault("SUB_NOT_FOUND", "No subscriber uses the number " + isdn);
        }
        return sub;
    }

    /** Products of the product catalog that a connection sells with it (SIM kit...). */
    private Object productStock(Call call) {
        JsonArray models = new JsonArray();
        for (JsonObject row : call.store.where("catalog", "kind", "product_stock")) {
            if (Store.matches(row, "productCode", call.str("productCode"))) {
                JsonObject model = call.store.first("stock_models", "stockModelId", str(row, "stockModelId")).deepCopy();
                model.addProperty("quantity", num(row, "quantity"));
                model.addProperty("stateId", 1);
                models.add(model);
            }
        }
        return answer("lstStockModel", models);
    }

    /**
     * The customer with this identity number (an empty one for a new customer) with the document
     * photo slots, as for the register screens, and their contracts.
     */
    private Object checkIdNo(Call call) {
        JsonObject customer = call.store.first("customers", "idNo", call.str("idNo"));
        JsonObject answer = new JsonObject();
        answer.add("customer", SubInfoHandlers.withPhotos(call, customer));
        answer.add("listContract", copy(customer == null ? new ArrayList<JsonObject>()
                : call.store.where("contracts", "custId", str(customer, "custId"))));
        return answer;
    }

    private Object isdnFromSerial(Call call) {
        JsonObject sub = call.store.first("subscribers", "serial", call.str("serial"));
        if (sub == null || (!blank(call.str("puk")) && !Store.matches(sub, "puk", call.str("puk")))) {
            throw new Fault("SERIAL_NOT_FOUND", "No subscriber has a SIM with this serial and PUK");
        }
        return answer("isdn", sub.get("isdn"));
    }

    private Object subscriberOtp(Call call) {
        JsonObject sub = subscriber(call);
        JsonObject otp = new JsonObject();
        otp.addProperty("isdn", str(sub, "isdn"));
        otp.addProperty("otp", String.format(Locale.US, "%06d", (System.nanoTime() / 1000) % 1000000));
        call.store.table("otps").removeIf(o -> Store.matches(o, "isdn", str(sub, "isdn")));
        call.store.table("otps").add(otp);
        call.store.record("subscriber_otp", otp);
        JsonObject answer = new JsonObject();
        answer.addProperty("content", "A code was sent to " + str(sub, "isdn"));
        return answer;
    }

    private Object checkSubscriberOtp(Call call) {
        for (Iterator<JsonObject> it = call.store.table("otps").iterator(); it.hasNext(); ) {
            JsonObject otp = it.next();
            if (Store.matches(otp, "isdn", call.str("isdn")) && Store.matches(otp, "otp", call.str("otp"))) {
                it.remove();
                return new JsonObject();
            }
        }
        throw new Fault("INVALID_OTP", "The one-time code is wrong");
    }

    /** Creates the customer (or updates the one with the same identity number). */
    private static JsonObject saveCustomer(Call call, JsonObject form) {
        if (form == null || blank(str(form, "idNo"))) {
            throw new Fault("CUSTOMER_REQUIRED", "The customer's identity number is required");
        }
        JsonObject customer = num(form, "custId") > 0 ? call.store.first("customers", "custId", str(form, "custId"))
                : call.store.first("customers", "idNo", str(form, "idNo"));
        form = form.deepCopy();
        form.remove("imageSelectList");
        if (customer == null) {
            form.addProperty("status", 1);
            return call.store.insert("customers", "custId", form);
        }
        for (String key : form.keySet()) {
            if (!"custId".equals(key) && !form.get(key).isJsonNull()) {
                customer.add(key, form.get(key));
            }
        }
        call.store.record("customer", customer);
        return customer;
    }

    /**
     * Names under which the app uploads the photos of its slots, one per slot, as for the register
     * screens. Each name is kept with its customer ("image_names"): the connect screens queue the
     * photos under the customer id of their own request, which a new customer does not have yet.
     */
    private static JsonArray imageNames(Call call, JsonObject customer) {
        JsonArray names = new JsonArray();
        int save = call.store.changes().size();
        for (String slot : SubInfoHandlers.SLOTS) {
            String name = str(customer, "custId") + "_" + slot + "_" + save;
            names.add(name);
            JsonObject issued = new JsonObject();
            issued.addProperty("fileName", name);
            issued.add("custId", customer.get("custId"));
            call.store.table("image_names").add(issued);
        }
        return names;
    }

    /**
     * Connects a new number: the number must be free and the SIM serial in the owner's stock. The
     * customer is created or updated, the subscriber is created on the customer's contract that was
     * sent (a new contract when none was), and the SIM and
     * the other stock sold with it leave the owner's stock.
     */
    private Object connectSubscriber(Call call) {
        JsonObject form = obj(call.rq, "subscriber");
        String isdn = str(form, "isdn");
        if (blank(isdn)) {
            throw new Fault("ISDN_REQUIRED", "Enter the number to connect");
        }
        if (call.store.first("subscribers", "isdn", isdn) != null) {
            throw new Fault("ISDN_IN_USE", "The number " + isdn + " is already in use");
        }
        long ownerType = num(call.rq, "ownerType") == 0 ? 2 : num(call.rq, "ownerType");
        long ownerId = num(call.rq, "ownerId");
        JsonObject sim = blank(str(form, "serial")) ? null : call.store.first(serials(call.store), "serial", str(form, "serial"));
        if (sim == null || num(sim, "ownerType") != ownerType || num(sim, "ownerId") != ownerId) {
            throw new Fault("SERIAL_NOT_IN_STOCK", "The SIM " + str(form, "serial") + " is not in your stock");
        }
        JsonObject customer = saveCustomer(call, obj(call.rq, "customer"));
        JsonObject sent = obj(call.rq, "contract");
        JsonObject contract = sent == null || num(sent, "contractId") <= 0 ? null
                : call.store.first("contracts", "contractId", str(sent, "contractId"));
        if (contract == null || !Store.matches(contract, "custId", str(customer, "custId"))) {
            contract = sent == null ? new JsonObject() : sent.deepCopy();
            contract.add("custId", customer.get("custId"));
            contract.addProperty("isdn", isdn);
            contract.addProperty("dateCreate", now());
            contract.addProperty("status", "Active");
            contract = call.store.insert("contracts", "contractId", contract);
            contract.addProperty("contractNo", "CT" + str(contract, "contractId"));
        }
        JsonObject sub = form.deepCopy();
        sub.add("custId", customer.get("custId"));
        sub.add("contractId", contract.get("contractId"));
        sub.addProperty("createDate", now());
        sub.addProperty("staffCode", call.str("staffCode"));
        sub.addProperty("puk", String.format(Locale.US, "%08d", Math.abs(isdn.hashCode()) % 100000000));
        sub.remove("listSubStockModelRel");
        call.store.insert("subscribers", "subId", sub);
        List<String> simSerial = new ArrayList<>();
        simSerial.add(str(sim, "serial"));
        move(call.store, ownerType, ownerId, 0, 0, num(sim, "stockModelId"), num(sim, "stateId"), 1, simSerial);
        for (JsonElement e : arr(form, "listSubStockModelRel")) {
            JsonObject rel = e.getAsJsonObject();
            if (num(rel, "stockModelId") != num(sim, "stockModelId")) {
                List<String> relSerial = new ArrayList<>();
                if (!blank(str(rel, "serial"))) {
                    relSerial.add(str(rel, "serial"));
                }
                move(call.store, ownerType, ownerId, 0, 0, num(rel, "stockModelId"), 1,
                        Math.max(1, num(rel, "quantity")), relSerial.isEmpty() ? null : relSerial);
            }
        }
        return answer("lstNameImage", imageNames(call, customer));
    }

    // endregion

    // region stock: holdings and serials

    /** The serials table, expanded from serial_ranges on first use. */
    static String serials(Store store) {
        if (store.table("serials").isEmpty()) {
            for (JsonObject range : store.table("serial_ranges")) {
                String from = str(range, "fromSerial");
                BigInteger to = new BigInteger(str(range, "toSerial"));
                for (BigInteger i = new BigInteger(from); i.compareTo(to) <= 0; i = i.add(BigInteger.ONE)) {
                    JsonObject serial = new JsonObject();
                    serial.addProperty("serial", String.format("%0" + from.length() + "d", i));
                    for (String key : new String[]{"stockModelId", "ownerType", "ownerId", "stateId"}) {
                        serial.add(key, range.get(key));
                    }
                    store.table("serials").add(serial);
                }
            }
        }
        return "serials";
    }

    private static JsonObject model(Store store, long modelId) {
        JsonObject model = store.first("stock_models", "stockModelId", modelId);
        if (model == null) {
            throw new Fault("MODEL_NOT_FOUND", "Unknown stock model " + modelId);
        }
        return model;
    }

    private static boolean serialized(Store store, long modelId) {
        return num(model(store, modelId), "checkSerial") == 1;
    }

    private static boolean owns(JsonObject row, long ownerType, long ownerId, long modelId, long stateId) {
        return num(row, "ownerType") == ownerType && num(row, "ownerId") == ownerId
                && num(row, "stockModelId") == modelId && (stateId <= 0 || num(row, "stateId") == stateId);
    }

    /** Serial numbers an owner holds of a model in a state, in order. */
    private static List<String> heldSerials(Store store, long ownerType, long ownerId, long modelId, long stateId) {
        List<String> found = new ArrayList<>();
        for (JsonObject serial : store.table(serials(store))) {
            if (owns(serial, ownerType, ownerId, modelId, stateId)) {
                found.add(str(serial, "serial"));
            }
        }
        found.sort(null);
        return found;
    }

    private static long quantity(Store store, long ownerType, long ownerId, long modelId, long stateId) {
        if (serialized(store, modelId)) {
            return heldSerials(store, ownerType, ownerId, modelId, stateId).size();
        }
        long quantity = 0;
        for (JsonObject row : store.table("stock")) {
            if (owns(row, ownerType, ownerId, modelId, stateId)) {
                quantity += num(row, "quantity");
            }
        }
        return quantity;
    }

    /**
     * Moves goods between owners (owner type 0: out of every stock, in transit or sold). With
     * serials, exactly those serials move and each must be held by the sender; a serialized model
     * without them moves the sender's first serials. Returns the serials moved.
     */
    static List<String> move(Store store, long fromType, long fromId, long toType, long toId,
                             long modelId, long stateId, long quantity, List<String> serials) {
        JsonObject model = model(store, modelId);
        if (fromType != 0 && quantity(store, fromType, fromId, modelId, stateId) < quantity) {
            throw new Fault("NOT_ENOUGH_STOCK", "Not enough " + str(model, "stockModelName") + " in stock");
        }
        List<String> moved = new ArrayList<>();
        if (num(model, "checkSerial") == 1) {
            List<String> wanted = serials != null ? serials : fromType == 0 ? new ArrayList<String>()
                    : heldSerials(store, fromType, fromId, modelId, stateId).subList(0, (int) quantity);
            for (String number : wanted) {
                JsonObject serial = store.first(serials(store), "serial", number);
                if (serial == null || (fromType != 0 && !owns(serial, fromType, fromId, modelId, stateId))) {
                    throw new Fault("SERIAL_NOT_IN_STOCK", "The serial " + number + " is not in the sender's stock");
                }
                serial.addProperty("ownerType", toType);
                serial.addProperty("ownerId", toId);
                moved.add(number);
            }
        } else {
            if (fromType != 0) {
                long left = quantity;
                for (JsonObject row : store.table("stock")) {
                    if (left > 0 && owns(row, fromType, fromId, modelId, stateId)) {
                        long take = Math.min(left, num(row, "quantity"));
                        row.addProperty("quantity", num(row, "quantity") - take);
                        left -= take;
                    }
                }
            }
            if (toType != 0) {
                JsonObject row = null;
                for (JsonObject r : store.table("stock")) {
                    if (owns(r, toType, toId, modelId, stateId <= 0 ? 1 : stateId)) {
                        row = r;
                    }
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("ownerType", toType);
                    row.addProperty("ownerId", toId);
                    row.addProperty("stockModelId", modelId);
                    row.addProperty("stateId", stateId <= 0 ? 1 : stateId);
                    row.addProperty("quantity", 0);
                    store.table("stock").add(row);
                }
                row.addProperty("quantity", num(row, "quantity") + quantity);
            }
        }
        JsonObject change = new JsonObject();
        change.addProperty("fromOwnerType", fromType);
        change.addProperty("fromOwnerId", fromId);
        change.addProperty("toOwnerType", toType);
        change.addProperty("toOwnerId", toId);
        change.addProperty("stockModelId", modelId);
        change.addProperty("stateId", stateId);
        change.addProperty("quantity", quantity);
        JsonArray movedSerials = new JsonArray();
        for (String number : moved) {
            movedSerials.add(number);
        }
        change.add("serials", movedSerials);
        store.record("stock", change);
        return moved;
    }

    /** Serial numbers as blocks of consecutive numbers: [{fromSerial, toSerial, quantity}]. */
    static JsonArray blocks(List<String> serials) {
        JsonArray blocks = new JsonArray();
        JsonObject block = null;
        List<String> sorted = new ArrayList<>(serials);
        sorted.sort(null);
        for (String serial : sorted) {
            if (block != null && str(block, "toSerial").length() == serial.length()
                    && new BigInteger(str(block, "toSerial")).add(BigInteger.ONE).equals(new BigInteger(serial))) {
                block.addProperty("toSerial", serial);
                block.addProperty("quantity", num(block, "quantity") + 1);
            } else {
                block = new JsonObject();
                block.addProperty("fromSerial", serial);
                block.addProperty("toSerial", serial);
                block.addProperty("quantity", 1);
                blocks.add(block);
            }
        }
        return blocks;
    }

    /** Serial numbers named by blocks (fromSerial..toSerial). */
    private static List<String> expand(JsonArray blocks) {
        List<String> serials = new ArrayList<>();
        for (JsonElement e : blocks) {
            String from = str(e.getAsJsonObject(), "fromSerial");
            String to = str(e.getAsJsonObject(), "toSerial");
            if (blank(from)) {
                continue;
            }
            BigInteger end = new BigInteger(blank(to) ? from : to);
            for (BigInteger i = new BigInteger(from); i.compareTo(end) <= 0; i = i.add(BigInteger.ONE)) {
                serials.add(String.format("%0" + from.length() + "d", i));
            }
        }
        return serials;
    }

    /** What an owner holds, one row per model and state (StockTotal). */
    private Object stockTotals(Call call) {
        long ownerType = call.lng("ownerType") == null ? 1 : call.lng("ownerType");
        long ownerId = call.lng("ownerId") == null ? 0 : call.lng("ownerId");
        long state = call.lng("stateId") == null ? 0 : call.lng("stateId");
        JsonArray totals = new JsonArray();
        for (JsonObject model : call.store.table("stock_models")) {
            if (!blank(call.str("stockModelId")) && !Store.matches(model, "stockModelId", call.str("stockModelId"))) {
                continue;
            }
            for (long stateId = 1; stateId <= 2; stateId++) {
                long quantity = quantity(call.store, ownerType, ownerId, num(model, "stockModelId"), stateId);
                if ((state <= 0 || state == stateId) && quantity > 0) {
                    JsonObject total = model.deepCopy();
                    total.addProperty("ownerType", ownerType);
                    total.addProperty("ownerId", ownerId);
                    total.addProperty("stateId", stateId);
                    total.addProperty("quantity", quantity);
                    total.addProperty("quantityIssue", quantity);
                    totals.add(total);
                }
            }
        }
        return answer("lstStockTotal", totals);
    }

    /** WS_getListSerial: the owner's serials of a model, as blocks, for the serial list and picker. */
    private Object serials(Call call) {
        long modelId = call.lng("stockModelId");
        List<String> held = heldSerials(call.store, call.lng("ownerType"), call.lng("ownerId"), modelId,
                call.lng("stateId") == null ? 0 : call.lng("stateId"));
        JsonObject stock = new JsonObject();
        stock.addProperty("stockModelId", modelId);
        stock.add("stockModelName", model(call.store, modelId).get("stockModelName"));
        stock.addProperty("quantity", held.size());
        stock.add("serialBOs", blocks(held));
        JsonObject answer = answer("serialInStock", stock);
        answer.add("serialSale", stock.deepCopy());
        return answer;
    }

    // endregion

    // region stock transactions

    private static JsonObject trans(Store store, Long id) {
        JsonObject trans = id == null ? null : store.first("stock_trans", "stockTransId", id);
        if (trans == null) {
            throw new Fault("TRANS_NOT_FOUND", "Unknown stock transaction " + id);
        }
        return trans;
    }

    /** A transaction as sent to the app: without its lines, with the names of both owners. */
    private static JsonObject view(Store store, JsonObject trans) {
        JsonObject view = trans.deepCopy();
        view.remove("details");
        for (String side : new String[]{"from", "to"}) {
            long type = num(trans, side + "OwnerType");
            JsonObject owner = type == 1 ? store.first("shops", "shopId", num(trans, side + "OwnerId"))
                    : store.first("staff", "staffId", num(trans, side + "OwnerId"));
            view.add(side + "OwnerCode", owner == null ? null : owner.get(type == 1 ? "shopCode" : "staffCode"));
            view.add(side + "OwnerName", owner == null ? null : owner.get(type == 1 ? "shopName" : "staffName"));
        }
        String[] statuses = {"", "Command", "Note", "Done", "Imported", "Cancelled"};
        int status = (int) num(trans, "stockTransStatus");
        view.addProperty("stockTransStatusName", status < statuses.length ? statuses[status] : "");
        // the list rows: 0 while a step is still to be done (command, note), 1 once it is over
        view.addProperty("actionType", status == 1 || status == 2 ? "0" : "1");
        return view;
    }

    private static JsonObject created(Store store, JsonObject trans) {
        return answer("stockTrans", view(store, trans));
    }

    private Object listTrans(Call call) {
        JsonArray found = new JsonArray();
        for (JsonObject t : call.store.table("stock_trans")) {
            boolean match = inRange(date(t, "createDatetime"), call.str("startDate"), call.str("endDate"));
            for (String field : new String[]{"fromOwnerId", "fromOwnerType", "toOwnerId", "toOwnerType",
                    "stockTransType", "stockTransStatus"}) {
                match &= any(call.lng(field)) || num(t, field) == call.lng(field);
            }
            if (match) {
                found.add(view(call.store, t));
            }
        }
        return answer("lstStockTrans", found);
    }

    private Object transDetails(Call call) {
        JsonObject trans = trans(call.store, call.lng("stockTransId"));
        JsonArray details = new JsonArray();
        int line = 0;
        for (JsonElement e : arr(trans, "details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject detail = model(call.store, num(d, "stockModelId")).deepCopy();
            detail.addProperty("stockTransDetailId", num(trans, "stockTransId") * 100 + ++line);
            detail.add("stockTransId", trans.get("stockTransId"));
            detail.add("stateId", d.get("stateId"));
            detail.add("quantity", d.get("quantity"));
            detail.addProperty("quantityReal", num(trans, "stockTransStatus") >= 3 ? num(d, "quantity") : 0);
            details.add(detail);
        }
        return answer("lstStockTransDetail", details);
    }

    private Object transSerials(Call call) {
        JsonObject trans = trans(call.store, call.lng("stockTransId"));
        List<String> serials = new ArrayList<>();
        for (JsonElement e : arr(trans, "details")) {
            if (num(e.getAsJsonObject(), "stockModelId") == call.lng("stockModelId")) {
                for (JsonElement serial : arr(e.getAsJsonObject(), "serials")) {
                    serials.add(serial.getAsString());
                }
            }
        }
        return answer("lstSerial", blocks(serials));
    }

    private static JsonObject newTrans(Call call, long type, long status, JsonObject from) {
        JsonObject trans = new JsonObject();
        trans.addProperty("stockTransType", type);
        trans.addProperty("stockTransStatus", status);
        for (String field : new String[]{"fromOwnerId", "fromOwnerType", "toOwnerId", "toOwnerType", "note"}) {
            trans.add(field, from.get(field));
        }
        reason(call.store, trans, from.get("reasonId"));
        trans.addProperty("createDatetime", now());
        trans.addProperty("createStaffId", num(call.rq, "staffId"));
        return trans;
    }

    /** The reason id and the name of that reason (no name without a known id). */
    private static void reason(Store store, JsonObject trans, JsonElement reasonId) {
        trans.add("reasonId", reasonId);
        JsonObject reason = reasonId == null || reasonId.isJsonNull() || blank(reasonId.getAsString()) ? null
                : store.first("reasons", "reasonId", reasonId.getAsString());
        trans.add("reasonName", reason == null ? null : reason.get("reasonName"));
    }

    private static JsonObject insertTrans(Call call, JsonObject trans) {
        trans = call.store.insert("stock_trans", "stockTransId", trans);
        trans.addProperty("stockTransCode", (num(trans, "stockTransType") == 1 ? "EX" : "IM")
                + String.format(Locale.US, "%06d", num(trans, "stockTransId")));
        return trans;
    }

    /** Export command (status 1) or export note without command (status 2) from the picked lines. */
    private Object createExport(Call call, long status) {
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(call.rq, "lstStockModel")) {
            JsonObject line = e.getAsJsonObject();
            if (quantity(call.store, num(call.rq, "fromOwnerType"), num(call.rq, "fromOwnerId"),
                    num(line, "stockModelId"), num(line, "stateId")) < num(line, "quantity")) {
                throw new Fault("NOT_ENOUGH_STOCK", "Not enough "
                        + str(model(call.store, num(line, "stockModelId")), "stockModelName") + " in stock");
            }
            details.add(line.deepCopy());
        }
        if (details.size() == 0) {
            throw new Fault("NO_GOODS", "Choose the goods to export");
        }
        JsonObject trans = newTrans(call, 1, status, call.rq);
        trans.add("details", details);
        return created(call.store, insertTrans(call, trans));
    }

    /** Moves a transaction of a type from one status to the next (note from command...). */
    private Object advance(Call call, long type, long fromStatus, long toStatus) {
        JsonObject trans = trans(call.store, call.lng("stockTransId"));
        if (num(trans, "stockTransType") != type || num(trans, "stockTransStatus") != fromStatus) {
            throw new Fault("WRONG_STATUS", "Transaction " + str(trans, "stockTransCode") + " is not in that step");
        }
        if (type == 2 && toStatus == 3) {
            receive(call.store, trans);
        }
        trans.addProperty("stockTransStatus", toStatus);
        if (!blank(call.str("reasonId"))) {
            reason(call.store, trans, call.rq.get("reasonId"));
        }
        call.store.record("trans", trans);
        return created(call.store, trans);
    }

    /** The goods of an import go into the receiver's stock (the serials the export sent). */
    private static void receive(Store store, JsonObject trans) {
        for (JsonElement e : arr(trans, "details")) {
            JsonObject d = e.getAsJsonObject();
            List<String> serials = new ArrayList<>();
            for (JsonElement serial : arr(d, "serials")) {
                serials.add(serial.getAsString());
            }
            move(store, 0, 0, num(trans, "toOwnerType"), num(trans, "toOwnerId"), num(d, "stockModelId"),
                    num(d, "stateId"), num(d, "quantity"), serials.isEmpty() ? null : serials);
        }
    }

    /** Sends the goods of an export note (status 2 to 3): they leave the sender with their serials. */
    private Object exportStock(Call call) {
        JsonObject trans = trans(call.store, call.lng("stockTransId"));
        if (num(trans, "stockTransType") != 1 || num(trans, "stockTransStatus") != 2) {
            throw new Fault("WRONG_STATUS", "Transaction " + str(trans, "stockTransCode") + " is not a note to export");
        }
        JsonArray picked = arr(call.rq, "lstStockSerial");
        for (JsonElement e : arr(trans, "details")) {
            JsonObject d = e.getAsJsonObject();
            List<String> serials = null;
            for (JsonElement p : picked) {
                if (num(p.getAsJsonObject(), "stockModelId") == num(d, "stockModelId")) {
                    serials = expand(arr(p.getAsJsonObject(), "serialBOs"));
                }
            }
            if (serialized(call.store, num(d, "stockModelId")) && (serials == null || serials.size() != num(d, "quantity"))) {
                throw new Fault("SERIALS_REQUIRED", "Choose " + num(d, "quantity") + " serials of "
                        + str(model(call.store, num(d, "stockModelId")), "stockModelName"));
            }
            List<String> moved = move(call.store, num(trans, "fromOwnerType"), num(trans, "fromOwnerId"), 0, 0,
                    num(d, "stockModelId"), num(d, "stateId"), num(d, "quantity"), serials);
            JsonArray sent = new JsonArray();
            for (String serial : moved) {
                sent.add(serial);
            }
            d.add("serials", sent);
        }
        trans.addProperty("stockTransStatus", 3);
        call.store.record("trans", trans);
        return created(call.store, trans);
    }

    /** Exports picked goods with their serials directly (no command, no note): status 3 at once. */
    private Object exportStockNotNote(Call call) {
        JsonObject trans = newTrans(call, 1, 3, call.rq);
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(call.rq, "lstStockSerial")) {
            JsonObject p = e.getAsJsonObject();
            List<String> serials = serialized(call.store, num(p, "stockModelId")) ? expand(arr(p, "serialBOs")) : null;
            if (serials != null && serials.size() != num(p, "quantity")) {
                throw new Fault("SERIALS_REQUIRED", "Choose " + num(p, "quantity") + " serials of "
                        + str(model(call.store, num(p, "stockModelId")), "stockModelName"));
            }
            List<String> moved = move(call.store, num(trans, "fromOwnerType"), num(trans, "fromOwnerId"), 0, 0,
                    num(p, "stockModelId"), num(p, "stateId"), num(p, "quantity"), serials);
            JsonObject d = new JsonObject();
            d.add("stockModelId", p.get("stockModelId"));
            d.add("stateId", p.get("stateId"));
            d.add("quantity", p.get("quantity"));
            JsonArray sent = new JsonArray();
            for (String serial : moved) {
                sent.add(serial);
            }
            d.add("serials", sent);
            details.add(d);
        }
        if (details.size() == 0) {
            throw new Fault("NO_GOODS", "Choose the goods to return");
        }
        trans.add("details", details);
        return created(call.store, insertTrans(call, trans));
    }

    /**
     * The receiver starts importing an export that was sent (type 1, status 3): an import
     * transaction (type 2) with the same lines is created as command, note or done (the goods then
     * enter the receiver's stock), and the export is marked imported (status 4).
     */
    private Object importFrom(Call call, long status) {
        JsonObject export = trans(call.store, call.lng("stockTransId"));
        if (num(export, "stockTransType") != 1 || num(export, "stockTransStatus") != 3) {
            throw new Fault("WRONG_STATUS", "Transaction " + str(export, "stockTransCode") + " is not waiting for import");
        }
        JsonObject trans = newTrans(call, 2, status, export);
        if (!blank(call.str("reasonId"))) {
            reason(call.store, trans, call.rq.get("reasonId"));
        }
        trans.add("details", arr(export, "details").deepCopy());
        trans.add("exportTransId", export.get("stockTransId"));
        if (status == 3) {
            receive(call.store, trans);
        }
        export.addProperty("stockTransStatus", 4);
        call.store.record("trans", export);
        return created(call.store, insertTrans(call, trans));
    }

    /**
     * Cancels a transaction (status 5). Goods already sent go back to the sender; a cancelled
     * import puts its export back to waiting.
     */
    private Object destroy(Call call) {
        JsonObject trans = trans(call.store, call.lng("stockTransId"));
        long status = num(trans, "stockTransStatus");
        if (status >= 4 || (num(trans, "stockTransType") == 2 && status == 3)) {
            throw new Fault("WRONG_STATUS", "Transaction " + str(trans, "stockTransCode") + " can no longer be cancelled");
        }
        if (num(trans, "stockTransType") == 1 && status == 3) {
            for (JsonElement e : arr(trans, "details")) {
                JsonObject d = e.getAsJsonObject();
                List<String> serials = new ArrayList<>();
                for (JsonElement serial : arr(d, "serials")) {
                    serials.add(serial.getAsString());
                }
                move(call.store, 0, 0, num(trans, "fromOwnerType"), num(trans, "fromOwnerId"), num(d, "stockModelId"),
                        num(d, "stateId"), num(d, "quantity"), serials.isEmpty() ? null : serials);
            }
        }
        if (num(trans, "stockTransType") == 2 && trans.has("exportTransId")) {
            trans(call.store, num(trans, "exportTransId")).addProperty("stockTransStatus", 3);
        }
        trans.addProperty("stockTransStatus", 5);
        trans.addProperty("note", call.str("note"));
        call.store.record("trans", trans);
        return new JsonObject();
    }

    // endregion

    // region sales

    private Object servicesAndPrograms(Call call) {
        List<JsonObject> programs = new ArrayList<>();
        for (JsonObject program : call.store.where("catalog", "kind", "sale_program")) {
            if (!program.has("shopId") || Store.matches(program, "shopId", call.str("shopId"))) {
                programs.add(program);
            }
        }
        JsonObject answer = answer("lstTelecomService", copy(call.store.where("catalog", "kind", "telecom_service")));
        answer.add("lstSaleProgram", copy(programs));
        return answer;
    }

    /** The discount of the sale program whose id or code has this value (none: 0). */
    private static double discountRate(Store store, String programKey, String value) {
        for (JsonObject program : store.where("catalog", "kind", "sale_program")) {
            if (!blank(value) && Store.matches(program, programKey, value)) {
                return num(program, "discountPercent") / 100.0;
            }
        }
        return 0;
    }

    /** The seller's models of a service (ModelSale), priced under the sale program. */
    private Object modelSales(Call call) {
        double rate = discountRate(call.store, "id", call.str("saleProgramId"));
        JsonArray sales = new JsonArray();
        for (JsonObject model : call.store.table("stock_models")) {
            if (!any(call.lng("telecomServiceId")) && num(model, "telecomServiceId") != call.lng("telecomServiceId")) {
                continue;
            }
            long stateId = call.lng("stateId") == null ? 1 : call.lng("stateId");
            long quantity = quantity(call.store, call.lng("ownerType"), call.lng("ownerId"), num(model, "stockModelId"), stateId);
            if (quantity > 0) {
                JsonObject sale = model.deepCopy();
                sale.addProperty("stateId", stateId);
                sale.addProperty("quantityIssue", quantity);
                sale.addProperty("price", Math.round(model.get("price").getAsDouble() * (1 - rate) * 100) / 100.0);
                sale.add("priceId", model.get("stockModelId"));
                sales.add(sale);
            }
        }
        return answer("lstModelSale", sales);
    }

    private Object channels(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject channel : call.store.where("channels", "staffId", call.lng("staffId"))) {
            if (any(call.lng("channelTypeId")) || Store.matches(channel, "channelType", call.lng("channelTypeId"))) {
                found.add(channel);
            }
        }
        return answer("lstChannelInfo", copy(found));
    }

    /**
     * Prices a sale from the catalog prices, the sale program's discount and 10% VAT; with save,
     * the goods (the picked serials) leave the seller's stock and the sale is stored.
     */
    private Object saleTrans(Call call, boolean save) {
        double amount = 0;
        JsonArray lines = arr(call.rq, "lstSerialSale");
        if (lines.size() == 0) {
            throw new Fault("NO_GOODS", "Choose the goods to sell");
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            amount += model(call.store, num(line, "stockModelId")).get("price").getAsDouble() * num(line, "quantity");
        }
        double discount = Math.round(amount * discountRate(call.store, "code", call.str("saleProgrameCode")) * 100) / 100.0;
        double notTax = amount - discount;
        double tax = Math.round(notTax * 10) / 100.0;
        JsonObject sale = new JsonObject();
        JsonObject customer = obj(call.rq, "customer");
        sale.addProperty("custName", customer == null ? null : str(customer, "customerName"));
        sale.addProperty("saleTransType", num(call.rq, "saleTransType") == 0 ? 1 : num(call.rq, "saleTransType"));
        sale.addProperty("amountNotTax", notTax);
        sale.addProperty("discount", discount);
        sale.addProperty("tax", tax);
        sale.addProperty("amountTax", notTax + tax);
        sale.addProperty("VAT", 10);
        sale.addProperty("strAmountNotTax", money(notTax));
        sale.addProperty("strDiscount", money(discount));
        sale.addProperty("strTax", money(tax));
        sale.addProperty("totalMoney", money(notTax + tax));
        sale.addProperty("saleTransDate", now());
        if (save) {
            // A sale that fulfils a channel's order (sell orders) approves that order.
            JsonObject order = blank(call.str("saleOrderId")) ? null : call.store.first("sale_orders", "saleOrdersId", call.str("saleOrderId"));
            if (order != null && !"1".equals(str(order, "orderStatus"))) {
                throw new Fault("ORDER_NOT_PENDING", "Order " + str(order, "saleOrdersId") + " is no longer pending");
            }
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                List<String> serials = expand(arr(line, "serialBOs"));
                move(call.store, 2, num(call.rq, "staffId"), 0, 0, num(line, "stockModelId"),
                        num(line, "stateId") == 0 ? 1 : num(line, "stateId"), num(line, "quantity"),
                        serials.isEmpty() ? null : serials);
            }
            for (String field : new String[]{"staffId", "shopId", "chanelId", "channelType", "paymentMethod", "isdnPay", "saleProgrameCode", "saleOrderId"}) {
                sale.add(field, call.rq.get(field));
            }
            sale.add("lstSerialSale", lines.deepCopy());
            sale = call.store.insert("sale_trans", "saleTransId", sale);
            sale.addProperty("saleTransCode", "ST" + String.format(Locale.US, "%06d", num(sale, "saleTransId")));
            if (order != null) {
                order.addProperty("orderStatus", "2");
                order.add("saleTransId", sale.get("saleTransId"));
                call.store.record("sale_order", order);
            }
        }
        return answer("saleTrans", sale.deepCopy());
    }

    /**
     * Channel orders: of one channel (staffId carries the channel id, the id of the channel's own user,
     * or its number), by status and date.
     */
    private Object orders(Call call) {
        JsonArray found = new JsonArray();
        JsonObject asker = call.store.first("staff", "staffId", call.str("staffId"));
        for (JsonObject order : call.store.table("sale_orders")) {
            if ((any(call.lng("staffId")) || num(order, "channelId") == call.lng("staffId")
                    || num(order, "staffId") == call.lng("staffId")
                    || asker != null && asker.has("channelId") && num(order, "channelId") == num(asker, "channelId"))
                    && (blank(call.str("isdnChannel")) || Store.matches(order, "isdnChannel", call.str("isdnChannel")))
                    && (blank(call.str("orderStatus")) || Store.matches(order, "orderStatus", call.str("orderStatus")))
                    && inRange(date(order, "orderDate"), call.str("startDate"), call.str("endDate"))) {
                JsonObject view = order.deepCopy();
                view.remove("details");
                found.add(view);
            }
        }
        return answer("lstSaleOrders", found);
    }

    /**
     * A retail channel orders goods from its managing staff: the order is stored as new (status 1). A
     * staff member without a sales channel orders under his own channel info, as his user info carries.
     */
    private Object createOrder(Call call) {
        JsonObject user = call.store.first("staff", "staffId", call.str("channelStaffId"));
        JsonObject channel = user == null ? null : user.has("channelId")
                ? call.store.first("channels", "channelId", str(user, "channelId")) : obj(user, "channelInfo");
        if (channel == null) {
            throw new Fault("NOT_A_CHANNEL", "Only a retail channel can place an order");
        }
        JsonArray details = new JsonArray();
        double amount = 0;
        for (JsonElement e : arr(call.rq, "lstStockModel")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject model = model(call.store, num(line, "stockModelId"));
            long quantity = num(line, "quantity") > 0 ? num(line, "quantity") : num(line, "quantityIssue");
            JsonObject d = new JsonObject();
            d.add("stockModelId", model.get("stockModelId"));
            d.addProperty("quantity", quantity);
            details.add(d);
            amount += model.get("price").getAsDouble() * quantity;
        }
        if (details.size() == 0) {
            throw new Fault("NO_GOODS", "Choose the goods to order");
        }
        JsonObject order = new JsonObject();
        for (String field : new String[]{"channelId", "channelCode", "channelName", "shopId"}) {
            order.add(field, channel.get(field));
        }
        order.add("isdnChannel", channel.get("tel"));
        order.add("staffId", call.rq.get("staffId"));
        order.addProperty("orderDate", now());
        order.addProperty("amount", amount);
        order.addProperty("orderStatus", "1");
        order.add("details", details);
        order = call.store.insert("sale_orders", "saleOrdersId", order);
        return answer("saleOrderId", new JsonPrimitive(str(order, "saleOrdersId")));
    }

    /** The lines of an order, with serials of the seller's stock proposed for serialized models. */
    private Object orderInfo(Call call) {
        JsonObject order = call.store.first("sale_orders", "saleOrdersId", call.str("saleOrderId"));
        if (order == null) {
            throw new Fault("ORDER_NOT_FOUND", "Unknown order " + call.str("saleOrderId"));
        }
        JsonArray lines = new JsonArray();
        long ownerType = blank(call.str("ownerType")) ? 2 : Long.parseLong(call.str("ownerType"));
        for (JsonElement e : arr(order, "details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject line = model(call.store, num(d, "stockModelId")).deepCopy();
            line.add("quantity", d.get("quantity"));
            if (num(line, "checkSerial") == 1) {
                List<String> held = heldSerials(call.store, ownerType, num(call.rq, "ownerId"), num(d, "stockModelId"), 1);
                line.add("lstSerial", blocks(held.subList(0, (int) Math.min(held.size(), num(d, "quantity")))));
            }
            lines.add(line);
        }
        return answer("lstSaleOrdersDetail", lines);
    }

    // endregion

    // region invoices

    /** Invoice ranges of the staff member: waiting to be imported, or already imported. */
    private Object invoices(Call call, boolean imported) {
        JsonArray found = new JsonArray();
        for (JsonObject range : call.store.where("invoices", "staffId", call.lng("staffId"))) {
            boolean done = range.has("invoiceImport") && range.get("invoiceImport").getAsBoolean();
            if (done == imported) {
                found.add(range.deepCopy());
            }
        }
        return answer("lstInvoiceList", found);
    }

    private Object importInvoices(Call call) {
        for (JsonElement e : arr(call.rq, "lstInvoiceList")) {
            JsonObject range = call.store.first("invoices", "invoiceListId", str(e.getAsJsonObject(), "invoiceListId"));
            if (range != null && Store.matches(range, "staffId", call.str("staffId"))
                    && !range.get("invoiceImport").getAsBoolean()) {
                range.addProperty("invoiceImport", true);
                range.addProperty("status", 1);
                call.store.record("invoice", range);
            }
        }
        return new JsonObject();
    }

    // endregion
}
