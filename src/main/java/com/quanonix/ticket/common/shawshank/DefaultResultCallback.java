package com.quanonix.ticket.common.shawshank;

/**
 * A ResultCallback that ignores every event; subclasses override the ones they need.
 */
public abstract class DefaultResultCallback<T> implements ResultCallback<T> {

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
