// Stand-in for the Taobao statistics SDK's key-value cache (not served): kept in memory.
package com.taobao.statistic.core.storage;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {
    private final Map<String, String> values = new HashMap<String, String>();

    public synchronized String getString(String key) {
        return values.get(key);
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    public void commit() {
    }
}
