package com.quanonix.ticket.common.shawshank;

/**
 * Outcome of a service call, on the UI thread: onStart before it goes out, onCache when the
 * request reads a cache (hit or not), then onSuccess with the response's value or onFail with the
 * result code, the server's bizCode and a message to show.
 */
public interface ResultCallback<T> {

    void onStart();

    /**
     * cached is null on a miss.
     */
    void onCache(boolean hitCache, T cached);

    void onSuccess(T result);

    /**
     * returnCode is the server's bizCode. resultCode tells which kind of failure occurred.
     */
    void onFail(int resultCode, int returnCode, String message);
}
