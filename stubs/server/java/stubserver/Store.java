package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's data: one table (a list of JSON objects) per data/<table>.json file, held
 * in memory so every server starts from the seed. Handlers read and change the tables; each change
 * they make is recorded, and every request is logged, so tests can assert what happened.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final List<JsonObject> changes = new ArrayList<>();
    private final List<JsonObject> requests = new ArrayList<>();

    /** The "stubserver.data" system property, else stubs/server/data under the working directory. */
    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    public static Store load(Path dir) {
        Store store = new Store();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                JsonArray rows = new JsonParser()
                        .parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
                List<JsonObject> table = store.table(name);
                for (JsonElement row : rows) {
                    table.add(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed data in " + dir.toAbsolutePath(), e);
        }
        return store;
    }

    /** The rows of a table (created empty when absent); the list itself, so changes stick. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field equals the value, compared as text (case-insensitive); null value: all rows. */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value == null || matches(row, field, value)) {
                found.add(row);
            }
        }
        return found;
    }

    public synchronized JsonObject first(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public static boolean matches(JsonObject row, String field, Object value) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && e.isJsonPrimitive()
                && e.getAsString().equalsIgnoreCase(String.valueOf(value));
    }

    /** Adds a row with a new id (one more than the largest id in the table) and records it. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            if (r.has(idField) && r.get(idField).isJsonPrimitive()) {
                max = Math.max(max, r.get(idField).getAsLong());
            }
        }
        row.addProperty(idField, max + 1);
        table(table).add(row);
        record("insert:" + table, row);
        return row;
    }

    /** Notes a change (what, plus a copy of its detail) for tests to assert. */
    public synchronized void record(String what, JsonObject detail) {
        JsonObject change = detail.deepCopy();
        change.addProperty("change", what);
        changes.add(change);
    }

    public synchronized List<JsonObject> changes() {
        return new ArrayList<>(changes);
    }

    /** The recorded changes of one kind, oldest first. */
    public synchronized List<JsonObject> changes(String what) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject change : changes) {
            if (what.equals(change.get("change").getAsString())) {
                found.add(change);
            }
        }
        return found;
    }

    synchronized void logRequest(String key, JsonObject body) {
        JsonObject entry = new JsonObject();
        entry.addProperty("key", key);
        entry.add("body", body);
        requests.add(entry);
    }

    /** Bodies received for a wsCode (or path name), oldest first. */
    public synchronized List<JsonObject> requests(String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : requests) {
            if (key.equals(entry.get("key").getAsString())) {
                found.add(entry.getAsJsonObject("body"));
            }
        }
        return found;
    }
}
