/*
 * Holds the SDK's process-wide settings in static fields. init stores the context, ttid, debug and
 * login callbacks, JSON converter and cache, and each getter hands one of them back to the rest of
 * the library. init must run before the getters: until then every getter except getContext throws
 * a RuntimeException, while getContext simply returns null. A later init call overwrites all six
 * values.
 */
package com.prisaro.movie.shawshank.sdk;

import android.content.Context;

import com.prisaro.movie.shawshank.cache.ShawshankCache;
import com.prisaro.movie.shawshank.cache.ShawshankDefaultCache;
import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.convert.JsonConverter;

public class ShawshankSDK {

    private static Context context;
    private static String ttid;                         // 渠道号
    private static ShawshankSDKDebugCallback debugCallback;
    private static ShawshankSDKLoginCallback loginCallback;
    private static JsonConverter jsonConverter;
    private static ShawshankCache cache;

    public static void init(
             Context context,                        // 全局 Context
             String ttid,                           // 渠道号
             ShawshankSDKDebugCallback debugCallback,     // 调试接口代理
             ShawshankSDKLoginCallback loginCallback,     // 登录接口代理
             JsonConverter jsonConverter,            // JsonConverter 实现
             ShawshankCache cache                    // ShawshankCache
    ) {
        // Only these three are required. ttid, jsonConverter and cache may be null, and the last
        // two are replaced by defaults below.
        if (context == null || debugCallback == null || loginCallback == null) {
            throw new RuntimeException("param can not be null");
        }
        ShawshankSDK.context = context;
        ShawshankSDK.ttid = ttid;
        ShawshankSDK.debugCallback = debugCallback;
        ShawshankSDK.loginCallback = loginCallback;
        ShawshankSDK.jsonConverter = jsonConverter;
        if (ShawshankSDK.jsonConverter  == null) {
            // 如果使用者没有实现 JsonConverter 则使用内置的
            ShawshankSDK.jsonConverter = FastJsonConverter.getInstance();
        }
        // The default cache is built from the static context field, so the context has to be
        // assigned before this step.
        ShawshankSDK.cache = cache;
        if (ShawshankSDK.cache == null) {
            // 未设置cache时使用默认cache
            ShawshankSDK.cache = ShawshankDefaultCache.getShawshankDefaultCache(ShawshankSDK.context);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getTtid() {
        // A null ttid passed to init also ends up here, so this throws even after init when no
        // ttid was given.
        if (ttid == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return ttid;
    }

    public static ShawshankSDKDebugCallback getDebugCallback() {
        if (debugCallback == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return debugCallback;
    }

    public static ShawshankSDKLoginCallback getLoginCallback() {
        if (loginCallback == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return loginCallback;
    }


    public static JsonConverter getJsonConverter() {
        if (jsonConverter == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return jsonConverter;
    }

    public static ShawshankCache getCache() {
        if (cache == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return cache;
    }

}
