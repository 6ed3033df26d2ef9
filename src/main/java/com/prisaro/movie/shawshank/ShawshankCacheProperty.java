/*
 * Holds one request's cache settings: the key, the age limit, whether an expired entry may still
 * be shown, whether to refresh after a hit, and whether to store encrypted. The async task and the
 * cache wrapper read these fields directly.
 */
package com.prisaro.movie.shawshank;

public class ShawshankCacheProperty {
    public ShawshankCacheProperty(String cacheKey, long expiredTime, boolean isShowExpiredCache, boolean isNeedRefresh) {
        this.cacheKey = cacheKey;
        this.expiredTime = expiredTime;
        this.showExpiredCache = isShowExpiredCache;
        this.needRefresh = isNeedRefresh;
    }

    /**
     * Same as the four-argument form, with needEncrypt also set; otherwise it stays false, as does
     * notUseCache, which no constructor sets.
     */
    public ShawshankCacheProperty(String cacheKey, long expiredTime, boolean isShowExpiredCache, boolean isNeedRefresh, boolean needEncrypt) {
        this(cacheKey, expiredTime, isShowExpiredCache, isNeedRefresh);
        this.needEncrypt = needEncrypt;
    }

    //不使用缓存
    public boolean notUseCache;
    //缓存key
    public String cacheKey;
    //过期时间
    public long expiredTime;
    //是否显示过期缓存
    public boolean showExpiredCache;
    //命中缓存后是否仍需请求刷新
    public boolean needRefresh;
    //是否需要加密存储
    public boolean needEncrypt;

    public String getCacheKey() {
        return cacheKey;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public boolean isShowExpiredCache() {
        return showExpiredCache;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }
}
