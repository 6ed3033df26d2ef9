/*
 * Listener that only logs each callback with its result code, for callers who do not need every
 * event.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * Can be extended so a caller overrides just the callbacks it uses.
 */
public class ShawshankDefaultListener<T> implements ShawshankListener<T> {
    private static final String logTag = ShawshankDefaultListener.class.getSimpleName();


    @Override
    public void onPreExecute() {
        ShawshankLog.d(logTag, "onPreExecute");
    }

    @Override
    public void hitCache(boolean hitCache, ShawshankResponse<T> cacheResult) {
        ShawshankLog.d(logTag, "hitCache:" + hitCache + ",response" + cacheResult.resultCode);
    }

    @Override
    public void onSuccess(ShawshankResponse<T> result) {
        ShawshankLog.d(logTag, "onSuccess:" + result.resultCode);
    }

    @Override
    public void onFail(ShawshankResponse<T> result) {
        ShawshankLog.d(logTag, "onFail:" + result.resultCode);
    }
}
