package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Subscriber information: looking a subscriber up to register or update its customer
 * information, saving it in two steps (the data, then, once the document photos are uploaded under
 * the names the first step gave, the confirmation), and the numbers assigned to a staff member for
 * completing their information. The user is the request's "username" (a staff code).
 * Every customer shows three document photo slots (front, back, portrait), filled with the
 * customer's latest upload of each ("uploads", written by WS_uploadImage); a save answers one
 * upload name per slot, plus one for the signature when it was sent.
 * These handlers are registered after the shared ones and take over their lookups and saves for
 * the codes below, which only these screens send (WS_getAllSubInfo answers as before, with the
 * photo slots added).
 * Tables: customers, subscribers, contracts, uploads (shared); subinfo_assignments (seeded: isdn,
 * staffCode, status open/done). Changes recorded: insert:customers, customer, subscriber,
 * subscriber_info_confirmed, subinfo_assignment.
 */
public class SubInfoHandlers implements StubServer.Area {

    static final String[] SLOTS = {"front", "back", "portrait"};

    @Override
    public void register(StubServer s) {
        s.on("WS_getRegiterSubInfo", this::registerLookup);
        s.on("WS_getRegiterSubInfo_AI", this::registerLookup);
        s.on("WS_getAllSubInfo", this::allSubInfo);
        s.on("WS_getAllSubInfo_AI", this::allSubInfo);
        s.on("WS_registerCustomerInfo", this::register);
        s.on("WS_registerCustomerInfo_AI", this::register);
        s.on("WS_registerCustomerConfirm", this::confirm);
        s.on("WS_updateAllSubInfo", this::update);
        s.on("WS_updateAllSubInfo_AI", this::update);
        s.on("WS_updateSubInfoConfirm", this::confirm);
        s.on("WS_getAssignCompleteInformation", this::assigned);
        s.on("WS_getSubInfoByIsdn", this::subInfoByIsdn);
        s.on("WS_assignCompleteInformation", this::assignComplete);
    }

    // region helpers

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject obj(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonObject subscriber(Call call, String isdn) {
        JsonObject sub = blank(isdn) ? null : call.store.first("subscribers", "isdn", isdn);
        if (sub == null) {
            throw new Fault("SUB_NOT_FOUND", "No subscriber uses the number " + isdn);
        }
        return sub;
    }

    /** The subscriber's customer, null when it has none. */
    private static JsonObject customerOf(Call call, JsonObject sub) {
        return blank(str(sub, "custId")) ? null : call.store.first("customers", "custId", str(sub, "custId"));
    }

    /** A copy of the customer (or an empty one when none) with its document photo slots. */
    static JsonObject withPhotos(Call call, JsonObject customer) {
        JsonObject copy = customer == null ? new JsonObject() : customer.deepCopy();
        if (!copy.has("status")) {
            copy.addProperty("status", 0);
        }
        JsonArray slots = new JsonArray();
        for (String slot : SLOTS) {
            String content = "";
            for (JsonObject upload : call.store.where("uploads", "custId", str(customer, "custId"))) {
                if (str(customer, "custId") != null && str(upload, "fileName").contains("_" + slot + "_")) {
                    content = str(upload, "content");
                }
            }
            JsonObject image = new JsonObject();
            image.addProperty("name", slot);
            image.addProperty("content", content);
            image.addProperty("title", slot);
            image.addProperty("type", "normal");
            slots.add(image);
        }
        copy.add("imageSelectList", slots);
        return copy;
    }

    private static JsonObject lookupAnswer(Call call, JsonObject sub, JsonObject customer) {
        JsonObject answer = new JsonObject();
        answer.add("subscriber", sub.deepCopy());
        answer.add("customer", withPhotos(call, customer));
        // only a postpaid subscriber (sub type "2") answers its contract; a prepaid one has none to update
        JsonObject contract = blank(str(sub, "contractId")) || !"2".equals(str(sub, "subType")) ? null
                : call.store.first("contracts", "contractId", str(sub, "contractId"));
        answer.add("contract", contract == null ? null : contract.deepCopy());
        answer.addProperty("approvedCustomer", customer != null && "1".equals(str(customer, "status")) ? 1 : 0);
        answer.add("searchId", sub.get("subId"));
        answer.addProperty("result", "OK");
        return answer;
    }

    /** Updates the customer with this id (or identity number), or creates it. */
    private static JsonObject saveCustomer(Call call, JsonObject form) {
        if (form == null || blank(str(form, "idNo"))) {
            throw new Fault("CUSTOMER_REQUIRED", "The customer's identity number is required");
        }
        JsonObject customer = form.has("custId") && form.get("custId").getAsLong() > 0
                ? call.store.first("customers", "custId", str(form, "custId"))
                : call.store.first("customers", "idNo", str(form, "idNo"));
        form = form.deepCopy();
        form.remove("imageSelectList");
        form.remove("custId");
        if (customer == null) {
            form.addProperty("status", 1);
            return call.store.insert("customers", "custId", form);
        }
        for (String key : form.keySet()) {
            if (!form.get(key).isJsonNull()) {
                customer.add(key, form.get(key));
            }
        }
        call.store.record("customer", customer);
        return customer;
    }

    /** The first step's answer: the customer id and the names to upload the photos under. */
    private static JsonObject saved(Call call, JsonObject customer, JsonObject sub) {
        sub.add("custId", customer.get("custId"));
        call.store.record("subscriber", sub);
        int save = call.store.changes().size();
        JsonArray names = new JsonArray();
        for (String slot : SLOTS) {
            names.add(str(customer, "custId") + "_" + slot + "_" + save);
        }
        if (!blank(call.str("imgSignCustomer"))) {
            names.add(str(customer, "custId") + "_sign_" + save);
        }
        JsonObject answer = new JsonObject();
        answer.add("custId", customer.get("custId"));
        answer.add("lstNameImage", names);
        answer.addProperty("auditId", save);
        answer.addProperty("registerCompleted", 0);
        answer.addProperty("result", "OK");
        return answer;
    }

    private static JsonObject assignment(Call call, String isdn) {
        for (JsonObject row : call.store.where("subinfo_assignments", "isdn", isdn)) {
            if (Store.matches(row, "staffCode", call.str("username")) && Store.matches(row, "status", "open")) {
                return row;
            }
        }
        throw new Fault("NOT_ASSIGNED", "The number " + isdn + " is not assigned to you for completing");
    }

    // endregion

    /** Registration: the subscriber, and the customer holding the identity document (new when none). */
    private Object registerLookup(Call call) {
        JsonObject sub = subscriber(call, call.str("isdn"));
        if (blank(call.str("idNo"))) {
            throw new Fault("ID_NO_REQUIRED", "Enter the identity number");
        }
        JsonObject customer = call.store.first("customers", "idNo", call.str("idNo"));
        JsonObject answer = lookupAnswer(call, sub, customer);
        if (customer == null) {
            answer.getAsJsonObject("customer").addProperty("idNo", call.str("idNo"));
            answer.getAsJsonObject("customer").addProperty("idType", call.str("idType"));
        }
        return answer;
    }

    /** Update: the subscriber by number (or SIM serial) with its customer, whose document is given. */
    private Object allSubInfo(Call call) {
        JsonObject sub = blank(call.str("isdn")) && !blank(call.str("serial"))
                ? call.store.first("subscribers", "serial", call.str("serial")) : subscriber(call, call.str("isdn"));
        if (sub == null) {
            throw new Fault("SUB_NOT_FOUND", "No subscriber uses the SIM " + call.str("serial"));
        }
        JsonObject customer = customerOf(call, sub);
        if (!blank(call.str("idNo")) && (customer == null || !Store.matches(customer, "idNo", call.str("idNo")))) {
            throw new Fault("ID_NO_MISMATCH", "The identity number does not match the subscriber's customer");
        }
        return lookupAnswer(call, sub, customer);
    }

    private Object register(Call call) {
        JsonObject sub = subscriber(call, call.str("isdn"));
        if (!blank(call.str("serial")) && !Store.matches(sub, "serial", call.str("serial"))) {
            throw new Fault("SERIAL_MISMATCH", "The SIM serial does not belong to " + call.str("isdn"));
        }
        return saved(call, saveCustomer(call, obj(call.rq, "customer")), sub);
    }

    private Object update(Call call) {
        JsonObject form = obj(call.rq, "subscriber");
        JsonObject sub = subscriber(call, form == null ? null : str(form, "isdn"));
        JsonObject customer = saveCustomer(call, obj(call.rq, "customer"));
        JsonObject contract = obj(call.rq, "contract");
        JsonObject stored = contract == null || blank(str(sub, "contractId")) || !"2".equals(str(sub, "subType")) ? null
                : call.store.first("contracts", "contractId", str(sub, "contractId"));
        if (stored != null) {
            for (String key : new String[]{"payMethodCode", "noticeCharge"}) {
                if (!blank(str(contract, key))) {
                    stored.add(key, contract.get(key));
                }
            }
        }
        return saved(call, customer, sub);
    }

    /** Second step: the saved information is confirmed, with the photos uploaded for the customer. */
    private Object confirm(Call call) {
        JsonObject form = obj(call.rq, "customer");
        JsonObject customer = form == null || blank(str(form, "custId")) ? null
                : call.store.first("customers", "custId", str(form, "custId"));
        if (customer == null) {
            throw new Fault("CUSTOMER_NOT_FOUND", "Save the customer information first");
        }
        JsonObject sub = obj(call.rq, "subscriber");
        JsonObject done = new JsonObject();
        done.addProperty("isdn", blank(call.str("isdn")) ? str(sub, "isdn") : call.str("isdn"));
        done.add("custId", customer.get("custId"));
        done.addProperty("photos", call.store.where("uploads", "custId", str(customer, "custId")).size());
        call.store.record("subscriber_info_confirmed", done);
        JsonObject answer = new JsonObject();
        answer.add("custId", customer.get("custId"));
        answer.addProperty("registerCompleted", 1);
        answer.addProperty("result", "OK");
        return answer;
    }

    /** The numbers still to complete that are assigned to the user. */
    private Object assigned(Call call) {
        JsonArray numbers = new JsonArray();
        for (JsonObject row : call.store.where("subinfo_assignments", "staffCode", call.str("username"))) {
            if (Store.matches(row, "status", "open")) {
                numbers.add(row.get("isdn"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("lstIsdn", numbers);
        return answer;
    }

    /** An assigned number's subscriber and customer; without a customer its information is registered. */
    private Object subInfoByIsdn(Call call) {
        assignment(call, call.str("isdn"));
        JsonObject sub = subscriber(call, call.str("isdn"));
        JsonObject customer = customerOf(call, sub);
        JsonObject answer = new JsonObject();
        answer.add("subscriber", sub.deepCopy());
        answer.add("customer", withPhotos(call, customer));
        answer.addProperty("isRegisterInformation", customer == null);
        return answer;
    }

    private Object assignComplete(Call call) {
        JsonObject row = assignment(call, call.str("isdn"));
        if (blank(str(subscriber(call, call.str("isdn")), "custId"))) {
            throw new Fault("INFO_MISSING", "The information of " + call.str("isdn") + " is not registered yet");
        }
        row.addProperty("status", "done");
        call.store.record("subinfo_assignment", row);
        return new JsonObject();
    }
}
