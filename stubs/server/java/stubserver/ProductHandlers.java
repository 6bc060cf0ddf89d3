package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fault;

/**
 * Products: search by name, advanced search by filters, the filters' options and one
 * product's full info. Tables: products (the catalogue, with manufacturer, model, screenSize,
 * cameraKey and featureKeys as filter keys), products_filters (price ranges with min/max, models
 * and features). Nothing is changed; the requests are in the store's request log.
 */
public class ProductHandlers implements StubServer.Area {

    /** Detail fields left out of list answers: they come with WS_getProductInfo. */
    private static final String[] DETAIL_FIELDS = {"description", "comments", "productImages"};

    @Override
    public void register(StubServer s) {
        s.on("WS_getProductSearch", this::options);
        s.on("WS_searchProduct", this::search);
        s.on("WS_searchAdvancedProduct", this::searchAdvanced);
        s.on("WS_getProductInfo", this::info);
    }

    /** Options of each filter: manufacturers, screen sizes and cameras from the catalogue. */
    private Object options(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("listManufacturers", distinct(call, "manufacturer", "manufacturerName"));
        answer.add("listScreenSizes", distinct(call, "screenSize", "screen"));
        answer.add("listCameras", distinct(call, "cameraKey", "camera"));
        answer.add("listPriceRanges", filterOptions(call, "priceRange"));
        answer.add("listModels", filterOptions(call, "model"));
        answer.add("listFeatures", filterOptions(call, "feature"));
        return answer;
    }

    /** Products whose name or manufacturer contains the text, at most limitResult of them. */
    private Object search(Call call) {
        String text = call.str("product");
        if (text == null || text.trim().isEmpty()) {
            throw new Fault("1", "Enter a product name to search for.");
        }
        String needle = text.trim().toLowerCase();
        Long limit = call.lng("limitResult");
        JsonArray found = new JsonArray();
        for (JsonObject p : call.store.table("products")) {
            if (limit != null && found.size() >= limit) {
                break;
            }
            if (p.get("name").getAsString().toLowerCase().contains(needle)
                    || p.get("manufacturerName").getAsString().toLowerCase().contains(needle)) {
                found.add(summary(p));
            }
        }
        return products(found);
    }

    /** Products matching every filter that has a key; an empty or null key is "all". */
    private Object searchAdvanced(Call call) {
        String priceRange = call.str("priceRange");
        JsonObject range = empty(priceRange) ? null : filterRow(call, "priceRange", priceRange);
        if (!empty(priceRange) && range == null) {
            throw new Fault("1", "Unknown price range: " + priceRange);
        }
        String feature = call.str("feature");
        JsonArray found = new JsonArray();
        for (JsonObject p : call.store.table("products")) {
            if (!same(call, p, "manufacturer", "manufacturer") || !same(call, p, "model", "model")
                    || !same(call, p, "screenSize", "screenSize") || !same(call, p, "camera", "cameraKey")) {
                continue;
            }
            if (!empty(feature) && !hasFeature(p, feature)) {
                continue;
            }
            double price = p.get("price").getAsDouble();
            if (range != null && (price < range.get("min").getAsDouble()
                    || range.has("max") && price >= range.get("max").getAsDouble())) {
                continue;
            }
            found.add(summary(p));
        }
        return products(found);
    }

    /** The whole product: specification, description, comments and images. */
    private Object info(Call call) {
        Long id = call.lng("productId");
        JsonObject product = id == null ? null : call.store.first("products", "productId", id);
        if (product == null) {
            throw new Fault("1", "Product " + id + " does not exist.");
        }
        JsonObject answer = new JsonObject();
        answer.add("product", product.deepCopy());
        return answer;
    }

    // region helpers

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean same(Call call, JsonObject product, String requestField, String productField) {
        String key = call.str(requestField);
        return empty(key) || Store.matches(product, productField, key);
    }

    private static boolean hasFeature(JsonObject product, String feature) {
        for (JsonElement key : product.getAsJsonArray("featureKeys")) {
            if (key.getAsString().equalsIgnoreCase(feature)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject summary(JsonObject product) {
        JsonObject row = product.deepCopy();
        for (String field : DETAIL_FIELDS) {
            row.remove(field);
        }
        return row;
    }

    private static JsonObject products(JsonArray found) {
        JsonObject answer = new JsonObject();
        answer.add("listProducts", found);
        return answer;
    }

    private static JsonArray distinct(Call call, String keyField, String valueField) {
        Map<String, String> options = new LinkedHashMap<>();
        for (JsonObject p : call.store.table("products")) {
            options.putIfAbsent(p.get(keyField).getAsString(), p.get(valueField).getAsString());
        }
        JsonArray array = new JsonArray();
        for (Map.Entry<String, String> option : options.entrySet()) {
            array.add(keyValue(option.getKey(), option.getValue()));
        }
        return array;
    }

    private static JsonArray filterOptions(Call call, String filter) {
        JsonArray array = new JsonArray();
        for (JsonObject row : call.store.where("products_filters", "filter", filter)) {
            array.add(keyValue(row.get("key").getAsString(), row.get("value").getAsString()));
        }
        return array;
    }

    private static JsonObject filterRow(Call call, String filter, String key) {
        List<JsonObject> rows = call.store.where("products_filters", "filter", filter);
        for (JsonObject row : rows) {
            if (Store.matches(row, "key", key)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject kv = new JsonObject();
        kv.addProperty("key", key);
        kv.addProperty("value", value);
        return kv;
    }

    // endregion
}
