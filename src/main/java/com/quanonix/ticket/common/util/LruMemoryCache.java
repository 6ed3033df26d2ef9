/*
 * Lazily creates one shared cache that holds up to 100 entries, counted by entry, and evicts the
 * least recently used key when it is full.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.util.LruCache;

/**
 * An app-wide in-memory cache of objects by key (placeholder drawables, reused views).
 */
public class LruMemoryCache {

    private static LruMemoryCache instance;
    private final LruCache<String, Object> cache = new LruCache<String, Object>(100);

    /**
     * Synchronized so two racing first calls cannot create two instances.
     */
    public static synchronized LruMemoryCache getInstance(Context context) {
        if (instance == null) {
            instance = new LruMemoryCache();
        }
        return instance;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void put(String key, Object value) {
        cache.put(key, value);
    }
}
