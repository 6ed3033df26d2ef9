/*
 * Static wrappers around one shared Gson that turn objects into JSON and parse JSON by Class or by
 * reflective Type. The two Type-based methods behave the same.
 */
package com.quanonix.ticket.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to and from objects through one shared Gson.
 */
public class JsonUtil {
    private static final JsonUtil instance = new JsonUtil();
    /**
     * Gson is thread-safe, so every caller can share this one instance.
     */
    private static final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJsonWithType(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
