/*
 * A thin wrapper over PreferenceUtil. The static methods take a Context on each call, while the
 * singleton from getInstance stores an application context for its instance getters and setters.
 * Objects are stored as JSON strings produced by JsonUtil.
 */
package com.quanonix.ticket.common.preference;

import android.content.Context;

import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.PreferenceUtil;

import java.lang.reflect.Type;

public class PreferenceHelper {
    public static final String CACHE_NAME          = "ykse.cache";

    
    /**
     * Goes through the singleton, so it rebinds the stored context and returns an empty string
     * when the key is missing.
     */
    public static String getString(Context context, String key) {
        return PreferenceHelper.getInstance(context).getString(key);
    }
    
    public static <T> T getObject(Context context, String key, Class<T> clzz) {
        return PreferenceUtil.getObject(context, key, clzz);
    }
    
    public static <T> T getObjectByType(Context context, String key, Type _type) {
        return PreferenceUtil.getObjectByType(context, key, _type);
    }
    
    /**
     * Stored as the JSON string from JsonUtil, in the same key space as putString.
     */
    public static void putObject(Context context, String key, Object obj) {
        PreferenceUtil.putString(context, key, JsonUtil.toJson(obj));
    }
    
    public static void putString(Context context, String key, String value) {
        PreferenceUtil.putString(context, key, value);
    }
    
    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceUtil.putBoolean(context, key, value);
    }
    
    /**
     * Checks the PreferenceUtil.PREFS_NAME file opened in private mode; it returns true even when
     * the stored value is an empty string.
     */
    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(PreferenceUtil.PREFS_NAME, Context.MODE_PRIVATE).contains(key);
    }

    private static PreferenceHelper instance = null;

    /**
     * Each call replaces the stored context with the caller's application context, so the instance
     * never holds an Activity; the context kept is the one supplied by the last caller.
     */
    synchronized public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    private Context context;

    private PreferenceHelper() {

    }

    /**
     * Missing keys read as the empty-string default.
     */
    public String getString(String key) {
    	return PreferenceUtil.getStringWithDefault(context, key, "");
    }

    /**
     * Each typed getter returns defRet when the key is absent; all of them rely on getInstance
     * having set the context.
     */
    public boolean getBoolean(String key, boolean defRet) {
    	return PreferenceUtil.getBooleanWithDefault(context, key, defRet);
    }

    public void setBoolean(String key, boolean value) {
        PreferenceUtil.putBoolean(context, key, value);
    }

    public long getLong(String key, long defRet) {
    	return PreferenceUtil.getLongWithDefault(context, key, defRet);
    }

    public void setLong(String key, long value) {
        PreferenceUtil.putLong(context, key, value);
    }

    public float getFloat(String key, float defRet) {
    	return PreferenceUtil.getFloatWithDefault(context, key, defRet);
    }

    public void setFloat(String key, float f) {
        PreferenceUtil.putFloat(context, key, f);
    }

    public int getInt(String key, int defRet) {
    	return PreferenceUtil.getIntWithDefault(context, key, defRet);
    }

    public void setInt(String key, int value) {
        PreferenceUtil.putInt(context, key, value);
    }

    public void remove(String key) {
        PreferenceUtil.remove(context, key);
    }
}
