package com.jalrolix.mbccs.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gson helpers for passing objects and lists between screens as JSON strings.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String convertObjectToJson(Object object) {
        return toJson(object);
    }

    /**
     * Parses json into the given class. An array class (for example StockSerial[].class) gives a
     * List of its elements instead of the array. A null json gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Class<?> clazz) {
        if (json == null) {
            return null;
        }
        if (clazz.isArray()) {
            return (T) toList((Object[]) GSON.fromJson(json, clazz));
        }
        return (T) GSON.fromJson(json, clazz);
    }

    /**
     * Parses a JSON array into a mutable list; a null or "null" json gives null.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T[]> clazz) {
        return json == null ? null : toList(GSON.fromJson(json, clazz));
    }

    public static <T> List<T> fromJsonList(String json, Class<T[]> clazz) {
        return fromJsonArray(json, clazz);
    }

    public static <T> List<T> fromJsonToList(String json, Class<T[]> clazz) {
        return fromJsonArray(json, clazz);
    }

    public static <T> List<T> convertJsonToList(String json, Class<T[]> clazz) {
        return fromJsonArray(json, clazz);
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        return fromJsonArray(json, clazz);
    }

    private static <T> List<T> toList(T[] array) {
        return array == null ? null : new ArrayList<>(Arrays.asList(array));
    }
}
