package com.quanonix.ticket.common.shawshank;

/**
 * A ResultCallback that ignores every event; subclasses override the ones they need.
 */
public abstract class DefaultResultCallback<T> implements ResultCallback<T> {
    /** The code the caller tagged this request with (e.g. a hash of what it loads), for its own checks. */
    protected int defaultCode;

    /**
     * With this constructor, defaultCode stays 0.
     */
    public DefaultResultCallback() {
    }

    public DefaultResultCallback(int code) {
        this.defaultCode = code;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCache(boolean hitCache, T cached) {
    }

    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
    }
}
