/*
 * Contract for a string-keyed string cache whose reads and writes carry an importance flag and
 * whose entries have readable and adjustable cached times.
 */
package com.prisaro.movie.shawshank.cache;

public interface ShawshankCache {
    public String get(String key, boolean isImportantCache);

    public String put(String key, String value, boolean isImportantCache);

    public void updateCachedTime(String key, long cachedTime);

    public long getCachedTime(String key);

    public String remove(String key);
}
