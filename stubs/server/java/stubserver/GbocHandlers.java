package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * GBOC sales KPI report. A KPI (gboc_kpis: kpiCode, kpiName, measure "amount" = the sales'
 * amountTax, "quantity" or "value" = quantity or price x quantity of the goods of stockTypeId) is
 * summed from the stored sales (sale_trans, with stock_models) of the month of the request's prdId
 * (up to that day) against the staff's monthly plan (gboc_kpi_plans). A staff member with role
 * SHOP_MANAGER manages the other unlocked staff of his shop and its sub-shops (shops.parentShopId);
 * his unit is himself and them. Provinces (gboc_provinces) belong to a branch shop; staff positions
 * (gboc_staff_positions), station traffic per day (gboc_station_traffic) and station capacity per
 * technology (gboc_station_capacity) are seeded. Reads only: the requests are logged by the store.
 */
public class GbocHandlers implements StubServer.Area {

    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public void register(StubServer server) {
        server.on("WS_checkStaffManager", this::checkManager);
        server.on("WS_getSaleResultsMbcsVTG", this::saleResults);
        server.on("WS_getSaleResultsByUnitMbcsVTG", this::saleResultsByUnit);
        server.on("WS_getListProvince", this::provinces);
        server.on("WS_getListBtsByStaffId", this::stations);
        server.on("WS_getListStaffLocationInMap", this::staffPositions);
        server.on("WS_getStationDataVTG", this::stationData);
    }

    // region helpers

    private static String str(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Whether the row's field contains the filter, ignoring case; a blank filter matches all. */
    private static boolean like(JsonObject row, String field, String filter) {
        return blank(filter) || (str(row, field) != null
                && str(row, field).toLowerCase(Locale.US).contains(filter.trim().toLowerCase(Locale.US)));
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** The row's date in millis; a seed date "today-N" (N days ago) becomes a real date when first read. */
    private static long time(JsonObject row, String field) {
        String value = str(row, field);
        if (value != null && value.startsWith("today")) {
            long days = value.length() > 6 ? Long.parseLong(value.substring(6)) : 0;
            value = new SimpleDateFormat(ISO, Locale.US).format(new Date(System.currentTimeMillis() - days * 86400000L));
            row.addProperty(field, value);
        }
        try {
            return value == null ? -1 : new SimpleDateFormat(ISO, Locale.US).parse(value).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** The period of prdId: {month start, end of prdId's day, the same window one month back}. */
    private static long[] period(Call call) {
        Calendar c = Calendar.getInstance();
        if (call.lng("prdId") != null && call.lng("prdId") > 0) {
            c.setTimeInMillis(call.lng("prdId"));
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long dayStart = c.getTimeInMillis();
        c.add(Calendar.DATE, 1);
        long end = c.getTimeInMillis();
        c.add(Calendar.DATE, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        long start = c.getTimeInMillis();
        c.add(Calendar.MONTH, -1);
        long lastStart = c.getTimeInMillis();
        long lastEnd = lastStart + (end - start);
        return new long[] {start, end, lastStart, lastEnd, dayStart};
    }

    private static JsonObject staffByCode(Call call, String code) {
        JsonObject staff = blank(code) ? null : call.store.first("staff", "staffCode", code);
        if (staff == null) {
            throw new Fault("404", "Unknown staff " + code);
        }
        return staff;
    }

    private static JsonObject staffById(Call call) {
        JsonObject staff = blank(call.str("staffId")) ? null : call.store.first("staff", "staffId", call.str("staffId"));
        if (staff == null) {
            throw new Fault("404", "Unknown staff " + call.str("staffId"));
        }
        return staff;
    }

    /** The shop and all shops below it. */
    private static Set<String> subtree(Store store, String shopId) {
        Set<String> ids = new HashSet<>();
        List<String> todo = new ArrayList<>();
        todo.add(shopId);
        while (!todo.isEmpty()) {
            String id = todo.remove(0);
            if (id != null && ids.add(id)) {
                for (JsonObject child : store.where("shops", "parentShopId", id)) {
                    todo.add(str(child, "shopId"));
                }
            }
        }
        return ids;
    }

    private static boolean isManager(JsonObject staff) {
        return staff.has("roles") && staff.get("roles").toString().contains("\"SHOP_MANAGER\"");
    }

    /** The unlocked staff a manager manages (none for other staff). */
    private static List<JsonObject> managed(Store store, JsonObject manager) {
        List<JsonObject> found = new ArrayList<>();
        if (!isManager(manager)) {
            return found;
        }
        Set<String> shops = subtree(store, str(manager, "shopId"));
        for (JsonObject staff : store.table("staff")) {
            if (shops.contains(str(staff, "shopId")) && !str(staff, "staffId").equals(str(manager, "staffId"))
                    && !"true".equals(str(staff, "locked"))) {
                found.add(staff);
            }
        }
        return found;
    }

    private static Set<String> ids(List<JsonObject> staff) {
        Set<String> ids = new HashSet<>();
        for (JsonObject s : staff) {
            ids.add(str(s, "staffId"));
        }
        return ids;
    }

    /** The KPI summed over the sales of the staff within [from, to). */
    private static double measure(Store store, JsonObject kpi, Set<String> staffIds, long from, long to) {
        double total = 0;
        for (JsonObject sale : store.table("sale_trans")) {
            long at = time(sale, "saleTransDate");
            if (!staffIds.contains(str(sale, "staffId")) || at < from || at >= to) {
                continue;
            }
            if ("amount".equals(str(kpi, "measure"))) {
                total += num(sale, "amountTax");
                continue;
            }
            JsonArray lines = sale.has("lstSerialSale") ? sale.getAsJsonArray("lstSerialSale") : new JsonArray();
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                JsonObject model = store.first("stock_models", "stockModelId", str(line, "stockModelId"));
                if (model != null && Store.matches(model, "stockTypeId", str(kpi, "stockTypeId"))) {
                    total += num(line, "quantity") * ("value".equals(str(kpi, "measure")) ? num(model, "price") : 1);
                }
            }
        }
        return total;
    }

    /** One KPI result row of the staff (named by who) over the given people. */
    private static JsonObject result(Call call, JsonObject kpi, JsonObject who, List<JsonObject> people) {
        Set<String> staffIds = ids(people);
        long[] p = period(call);
        double plan = 0;
        for (JsonObject row : call.store.where("gboc_kpi_plans", "kpiCode", str(kpi, "kpiCode"))) {
            plan += staffIds.contains(str(row, "staffId")) ? num(row, "plan") : 0;
        }
        double acc = measure(call.store, kpi, staffIds, p[0], p[1]);
        double lastMonth = measure(call.store, kpi, staffIds, p[2], p[3]);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(p[4]);
        double planToDate = plan * c.get(Calendar.DAY_OF_MONTH) / c.getActualMaximum(Calendar.DAY_OF_MONTH);
        double per = plan == 0 ? 0 : round(acc * 100 / plan);
        JsonObject province = call.store.first("gboc_provinces", "province", str(who, "province"));
        JsonObject row = new JsonObject();
        row.add("kpiCode", kpi.get("kpiCode"));
        row.add("kpiName", kpi.get("kpiName"));
        row.add("staffCode", who.get("staffCode"));
        row.add("staffName", who.get("staffName"));
        row.add("provinceCode", who.get("province"));
        row.addProperty("provinceName", str(province, "name"));
        row.addProperty("prdId", new SimpleDateFormat("yyyyMM", Locale.US).format(new Date(p[0])));
        row.addProperty("dataTime", new SimpleDateFormat(ISO, Locale.US).format(new Date(p[4])));
        row.addProperty("plan", plan);
        row.addProperty("planAcc", round(planToDate));
        row.addProperty("valueAcc", acc);
        row.addProperty("valueDay", measure(call.store, kpi, staffIds, p[4], p[1]));
        row.addProperty("valueAccLastMon", lastMonth);
        row.addProperty("perComplete", per);
        row.addProperty("perCompleteAcc", planToDate == 0 ? 0 : round(acc * 100 / planToDate));
        row.addProperty("perGrowthMon", lastMonth == 0 ? 0 : round((acc - lastMonth) * 100 / lastMonth));
        // 2 on plan, 3 halfway, 1 behind (the screens' colours green, yellow, red)
        int alarm = per >= 100 ? 2 : per >= 50 ? 3 : 1;
        row.addProperty("alarmLevelId", alarm);
        row.addProperty("alarmLevel", alarm == 2 ? "GOOD" : alarm == 3 ? "WARNING" : "BAD");
        return row;
    }

    private static List<JsonObject> kpis(Call call) {
        return call.store.where("gboc_kpis", "kpiCode", blank(call.str("kpiCode")) ? null : call.str("kpiCode"));
    }

    private static JsonObject answer(String field, JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.add(field, rows);
        return answer;
    }

    // endregion

    /** WS_checkStaffManager: whether the staff member manages other staff. */
    private Object checkManager(Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isShopManager", !managed(call.store, staffById(call)).isEmpty());
        return answer;
    }

    /**
     * WS_getSaleResultsMbcsVTG: the user's result per KPI, over his unit when he is a manager;
     * nothing when a province is asked for that is not the user's.
     */
    private Object saleResults(Call call) {
        JsonObject user = staffByCode(call, call.str("bccsUser"));
        List<JsonObject> unit = managed(call.store, user);
        unit.add(0, user);
        JsonArray rows = new JsonArray();
        if (blank(call.str("provinceCode")) || Store.matches(user, "province", call.str("provinceCode"))) {
            for (JsonObject kpi : kpis(call)) {
                rows.add(result(call, kpi, user, unit));
            }
        }
        return answer("lstCriteria", rows);
    }

    /** WS_getSaleResultsByUnitMbcsVTG: each managed staff member's results per KPI. */
    private Object saleResultsByUnit(Call call) {
        JsonArray staffRows = new JsonArray();
        for (JsonObject staff : managed(call.store, staffByCode(call, call.str("bccsUser")))) {
            if (!blank(call.str("provinceCode")) && !Store.matches(staff, "province", call.str("provinceCode"))) {
                continue;
            }
            List<JsonObject> one = new ArrayList<>();
            one.add(staff);
            JsonArray results = new JsonArray();
            for (JsonObject kpi : kpis(call)) {
                results.add(result(call, kpi, staff, one));
            }
            JsonObject row = new JsonObject();
            row.add("staffCode", staff.get("staffCode"));
            row.add("listSaleResult", results);
            staffRows.add(row);
        }
        return answer("lstStaffSaleResults", staffRows);
    }

    /** WS_getListProvince: the provinces of the shop's branch and of the branches below the shop. */
    private Object provinces(Call call) {
        Set<String> shops = subtree(call.store, call.str("shopId"));
        for (JsonObject shop = call.store.first("shops", "shopId", call.str("shopId")); shop != null;
                shop = str(shop, "parentShopId") == null ? null : call.store.first("shops", "shopId", str(shop, "parentShopId"))) {
            shops.add(str(shop, "shopId"));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject province : call.store.table("gboc_provinces")) {
            if (shops.contains(str(province, "shopId"))
                    && (blank(call.str("provinceCode")) || Store.matches(province, "province", call.str("provinceCode")))) {
                JsonObject area = new JsonObject();
                area.add("areaCode", province.get("province"));
                area.add("province", province.get("province"));
                area.add("name", province.get("name"));
                rows.add(area);
            }
        }
        return answer("lstProvince", rows);
    }

    /** WS_getListBtsByStaffId: the stations of the user's unit, by code. */
    private Object stations(Call call) {
        JsonObject user = staffById(call);
        Set<String> unit = ids(managed(call.store, user));
        unit.add(str(user, "staffId"));
        JsonArray rows = new JsonArray();
        for (JsonObject bts : call.store.table("bts")) {
            if (unit.contains(str(bts, "staffId")) && like(bts, "btsCode", call.str("btsCode"))) {
                rows.add(bts.deepCopy());
            }
        }
        return answer("lstStation", rows);
    }

    /** WS_getListStaffLocationInMap: the last known position of each staff member the user manages. */
    private Object staffPositions(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject staff : managed(call.store, staffById(call))) {
            if (!like(staff, "staffCode", call.str("staffCode")) || !like(staff, "staffName", call.str("name"))
                    || !like(staff, "tel", call.str("tel"))) {
                continue;
            }
            JsonObject last = null;
            long lastAt = Long.MIN_VALUE;
            for (JsonObject position : call.store.where("gboc_staff_positions", "staffId", str(staff, "staffId"))) {
                long at = time(position, "updateAt");
                if (at > lastAt) {
                    last = position;
                    lastAt = at;
                }
            }
            if (last != null) {
                rows.add(last.deepCopy());
            }
        }
        return answer("lstStaff", rows);
    }

    private static JsonObject stationStaff(JsonObject bts, JsonObject staff) {
        if (staff == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.add("stationCode", bts.get("btsCode"));
        row.add("staffCode", staff.get("staffCode"));
        row.add("staffName", staff.get("staffName"));
        row.add("tell", staff.get("tel"));
        return row;
    }

    /** WS_getStationDataVTG: a station's people, traffic and subscribers of the month of prdId. */
    private Object stationData(Call call) {
        JsonArray rows = new JsonArray();
        JsonObject bts = blank(call.str("objectCode")) ? null : call.store.first("bts", "btsCode", call.str("objectCode"));
        if (bts == null) {
            return answer("lstStationData", rows);
        }
        long[] p = period(call);
        String code = str(bts, "btsCode");
        double[] acc = new double[3];
        double[] day = new double[3];
        String[] kinds = {"data", "sms", "voice"};
        List<JsonObject> traffic = call.store.where("gboc_station_traffic", "stationCode", code);
        for (JsonObject t : traffic) {
            long at = time(t, "date");
            for (int i = 0; i < 3; i++) {
                acc[i] += at >= p[0] && at < p[1] ? num(t, kinds[i]) : 0;
                day[i] += at >= p[4] && at < p[1] ? num(t, kinds[i]) : 0;
            }
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("stationCode", code);
        String[] units = {"MB", "SMS", "Min"};
        for (int i = 0; i < 3; i++) {
            sms.addProperty(kinds[i] + "ValAcc", acc[i]);
            sms.addProperty(kinds[i] + "ValDay", day[i]);
            sms.addProperty(kinds[i] + "Unit", units[i]);
        }
        JsonArray dataSms = new JsonArray();
        dataSms.add(sms);
        JsonObject info = new JsonObject();
        info.addProperty("stationCode", code);
        info.add("nodeName", bts.get("btsName"));
        info.add("address", bts.get("address"));
        info.add("listDataSms", dataSms);
        info.add("staffSaleStation", stationStaff(bts, call.store.first("staff", "staffId", str(bts, "staffId"))));
        JsonObject manager = null;
        for (JsonObject staff : call.store.table("staff")) {
            if (manager == null && isManager(staff) && subtree(call.store, str(staff, "shopId")).contains(str(bts, "shopId"))) {
                manager = staff;
            }
        }
        info.add("staffManagerStation", stationStaff(bts, manager));
        info.add("lstSubRegDisplay", subscribers(call, code, traffic, "reg", p));
        info.add("lstSubRegActiveDisplay", subscribers(call, code, traffic, "active", p));
        rows.add(info);
        return answer("lstStationData", rows);
    }

    /** Per technology of the station: subscribers (kind reg or active) this month, vs capacity and last month. */
    private static JsonArray subscribers(Call call, String code, List<JsonObject> traffic, String kind, long[] p) {
        JsonArray rows = new JsonArray();
        for (JsonObject cap : call.store.where("gboc_station_capacity", "stationCode", code)) {
            String tech = str(cap, "dataType");
            double acc = 0;
            double last = 0;
            for (JsonObject t : traffic) {
                long at = time(t, "date");
                double n = t.has(kind) ? num(t.getAsJsonObject(kind), tech) : 0;
                acc += at >= p[0] && at < p[1] ? n : 0;
                last += at >= p[2] && at < p[3] ? n : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("dataType", tech);
            row.addProperty("capacity", num(cap, "capacity"));
            row.addProperty("fvalAcc", acc);
            row.addProperty("efficiency", num(cap, "capacity") == 0 ? 0 : round(acc * 100 / num(cap, "capacity")));
            row.addProperty("fValDeltaLastMon", acc - last);
            row.addProperty("pGrowLastMon", last == 0 ? 0 : round((acc - last) * 100 / last));
            rows.add(row);
        }
        return rows;
    }
}
