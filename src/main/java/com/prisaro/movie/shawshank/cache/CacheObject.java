/*
 * Cached key/value pair stamped with its creation time, so entries sort oldest first.
 */
package com.prisaro.movie.shawshank.cache;

public class CacheObject implements Comparable<CacheObject> {

    public String value;
    public String key;
    public long cacheTime;

    protected CacheObject(String key, String value) {
        this.key = key;
        this.value = value;
        this.cacheTime = System.currentTimeMillis();
    }

    @Override
    public int compareTo(CacheObject other) {
        // Compares explicitly because casting the long difference to int could overflow and flip
        // the sign.
        return this.cacheTime > other.cacheTime ? 1 : (this.cacheTime < other.cacheTime) ? -1 : 0;
    }
}
