/*
 * Caches string values by key behind one process-wide instance whose methods are all synchronized.
 * Reads check the in-memory map first. Shared preferences hold the important values and every
 * stored time.
 */
package com.prisaro.movie.shawshank.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Built-in cache: entries in memory (the oldest dropped past MAX_ENTRIES); important entries are
 * also kept in shared preferences, so they outlive the process.
 */
public class ShawshankDefaultCache implements ShawshankCache {

    private static final int MAX_ENTRIES = 64;
    private static final String PREFS = "shawshank_cache";
    private static final String TIME_PREFIX = "time_";

    private static ShawshankDefaultCache instance;

    private final Map<String, CacheObject> memory = new HashMap<>();
    private final SharedPreferences prefs;

    private ShawshankDefaultCache(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's Context builds the instance; contexts passed later are ignored.
     */
    public static synchronized ShawshankDefaultCache getShawshankDefaultCache(Context context) {
        if (instance == null) {
            instance = new ShawshankDefaultCache(context);
        }
        return instance;
    }

    @Override
    public synchronized String get(String key, boolean isImportantCache) {
        CacheObject object = memory.get(key);
        if (object != null) {
            return object.value;
        }
        // A non-important lookup never falls back to preferences, even when a value was stored
        // there earlier.
        return isImportantCache ? prefs.getString(key, null) : null;
    }

    @Override
    public synchronized String put(String key, String value, boolean isImportantCache) {
        CacheObject old = memory.put(key, new CacheObject(key, value));
        // Replacing an existing key does not grow the map. The 65th distinct key triggers removal
        // of the smallest CacheObject by its own ordering.
        if (memory.size() > MAX_ENTRIES) {
            memory.remove(Collections.min(memory.values()).key);
        }
        if (isImportantCache) {
            // apply writes asynchronously; memory already holds the value.
            prefs.edit().putString(key, value).apply();
        }
        return old == null ? null : old.value;
    }

    @Override
    public synchronized void updateCachedTime(String key, long cachedTime) {
        prefs.edit().putLong(TIME_PREFIX + key, cachedTime).apply();
    }

    @Override
    public synchronized long getCachedTime(String key) {
        // Returns 0 for a key whose time was never stored.
        return prefs.getLong(TIME_PREFIX + key, 0);
    }

    @Override
    public synchronized String remove(String key) {
        CacheObject old = memory.remove(key);
        // Clears the stored value and its time whatever importance it was put with.
        prefs.edit().remove(key).remove(TIME_PREFIX + key).apply();
        return old == null ? null : old.value;
    }
}
