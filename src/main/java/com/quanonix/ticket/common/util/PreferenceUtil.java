/*
 * Static accessors over one private SharedPreferences file named by PREFS_NAME. Every read fetches
 * that file from the context, and every write opens its own editor and commits synchronously.
 * Objects are stored as JSON strings and decoded through JsonUtil, and storing null for a string
 * or string set removes the key instead.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Set;

public class PreferenceUtil {
    public static final String PREFS_NAME = "ykse.cache";

    public static <T> T getObject(Context context, String tag, Class<T> clazz) {
        T result = null;
        String json = getString(context, tag);
        // An empty or missing string, or a null class, yields null without calling JsonUtil.
        if (!TextUtils.isEmpty(json) && clazz != null) {
            result = JsonUtil.fromJson(json, clazz);
            return result;
        }

        return null;
    }

    public static <T> T getObjectByType(Context context, String tag, Type type) {
        T result = null;
        String json = getString(context, tag);
        // Unlike getObject, only null is rejected here, so an empty stored string still reaches
        // fromJsonWithType.
        if (json != null && type != null) {
            result = JsonUtil.fromJsonWithType(json, type);
            return result;
        }

        return null;
    }

    public static String getString(Context context, String key) {
        // The null default lets callers tell an absent key from a stored empty string.
        return getStringWithDefault(context, key, null);
    }

    public static String getStringWithDefault(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBooleanWithDefault(context, key, false);
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type;
        // the same holds for the other typed getters.
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static float getFloat(Context context, String key) {
        // Zero default, so an absent key and a stored 0 look the same.
        return getFloatWithDefault(context, key, 0);
    }

    public static float getFloatWithDefault(Context context, String key, float defaultValue) {
        return getPreferences(context).getFloat(key, defaultValue);
    }

    public static int getInt(Context context, String key) {
        return getIntWithDefault(context, key, 0);
    }

    public static int getIntWithDefault(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        return getLongWithDefault(context, key, 0);
    }

    public static long getLongWithDefault(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static Set<String> getStringSet(Context context, String key) {
        // Null when the key is absent.
        return getPreferences(context).getStringSet(key, null);
    }

    public static void putString(Context context, String key, String value) {
        if (value == null) {
            // Removing the key makes later reads fall back to the default passed to
            // getStringWithDefault.
            getEditor(context).remove(key).commit();
        } else {
            // commit writes to disk on the calling thread, and its boolean result is ignored.
            getEditor(context).putString(key, value).commit();
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getEditor(context).putBoolean(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        getEditor(context).putFloat(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        getEditor(context).putInt(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        getEditor(context).putLong(key, value).commit();
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        if (value == null) {
            getEditor(context).remove(key).commit();
        } else {
            getEditor(context).putStringSet(key, value).commit();
        }
    }

    public static void remove(Context context, String key) {
        getEditor(context).remove(key).commit();
    }

    /**
     * Each call returns a new editor, so changes made through separate calls are committed
     * separately.
     */
    static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by the calling app.
        return context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
    }

}
