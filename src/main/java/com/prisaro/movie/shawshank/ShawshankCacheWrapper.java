/*
 * Wraps one shared ShawshankCache that stores raw API responses as strings under the request's
 * cache key, with a server-time stamp. getCache rebuilds an McopResponse from the stored string
 * and labels it 16 (miss), 32 (fresh), 48 (expired) or 64 (error), and the async task uses those
 * codes to decide whether to go to the network.
 */
package com.prisaro.movie.shawshank;

import android.text.TextUtils;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.movie.shawshank.cache.ShawshankCache;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class ShawshankCacheWrapper {
    private ShawshankCache cache;

    private static ShawshankCacheWrapper instance;
    private static final String logTag = ShawshankCacheWrapper.class.getSimpleName();

    private ShawshankCacheWrapper(ShawshankCache cache) {
        this.cache = cache;
    }

    /**
     * The cache argument is used only on the first call; later calls return the existing wrapper
     * with its original cache.
     */
    public static ShawshankCacheWrapper getInstance(ShawshankCache cache) {
        if (instance == null) {
            instance = new ShawshankCacheWrapper(cache);
        }
        return instance;
    }

    /**
     * Only responses with bytes and a non-empty cache key are stored. The bytes are decoded with
     * the platform default charset, and any exception is logged and ignored.
     */
    public void saveCache(ShawshankRequest request, ShawshankResponse response) {
        if (response.response != null && response.response.getBytedata() != null &&
                request.shawshankCacheProperty != null && !TextUtils.isEmpty(request.shawshankCacheProperty.cacheKey)) {
            try {
                byte[] byteData = response.response.getBytedata();
                String saveData = new String(byteData);
                ShawshankLog.d(logTag, "save key:" + request.shawshankCacheProperty.cacheKey);
                cache.put(request.shawshankCacheProperty.cacheKey, saveData, request.shawshankCacheProperty.needEncrypt);
                //更新缓存的时间戳
                cache.updateCachedTime(request.shawshankCacheProperty.cacheKey, ServerTime.getCurrentServerTime());
            } catch (Exception e) {
                ShawshankLog.e(logTag, e);
            }
        }
    }

    /**
     * The result stays 16 when there is no key, nothing is stored, or the stored reply is not an
     * API success.
     */
    public ShawshankResponse getCache(ShawshankRequest request) {
        ShawshankResponse response = new ShawshankResponse();
        //16: 未命中缓存
        response.resultCode = 16;
        if (request.shawshankCacheProperty != null && !TextUtils.isEmpty(request.shawshankCacheProperty.cacheKey)) {
            try {
                String result = cache.get(request.shawshankCacheProperty.cacheKey, request.shawshankCacheProperty.needEncrypt);
                ShawshankLog.d(logTag, "get key:" + request.shawshankCacheProperty.cacheKey);
                if (!TextUtils.isEmpty(result)) {
                    McopResponse mcopResponse = new McopResponse();
                    mcopResponse.setBytedata(result.getBytes());
                    mcopResponse.parseJsonByte();
                    response.response = mcopResponse;
                    if (response.response.isApiSuccess()) {
                        Long cachedTime = ServerTime.getCurrentServerTime() - cache.getCachedTime(request.shawshankCacheProperty.cacheKey);
                        //32: 命中未过期缓存, 48: 命中过期缓存
                        response.resultCode = (cachedTime < request.shawshankCacheProperty.getExpiredTime()) ? 32 : 48;
                    }
                }
            }catch (Exception e) {
                ShawshankLog.e(logTag, e);
                //64: 缓存解析失败
                response.resultCode = 64;
            }
        }
        return response;
    }
}
