/*
 * Lazily created singleton that turns JSON text into objects of a requested class using fastjson,
 * reporting parse failures through the log instead of throwing them.
 */
package com.prisaro.movie.shawshank.convert;

import com.alibaba.fastjson.JSON;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class FastJsonConverter implements JsonConverter {
    private static FastJsonConverter instance;
    private static final String logTag = "Shawshank." + FastJsonConverter.class.getSimpleName();

    private FastJsonConverter() {
    }

    public static FastJsonConverter getInstance() {
        if (instance == null) {
            instance = new FastJsonConverter();
        }
        return instance;
    }

    @Override
    public <T> T parseJson(String json, Class<T> clazz) {
        T result = null;
        try {
            result = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            ShawshankLog.e(logTag, e);
        }
        return result;
    }
}
