package com.quanonix.ticket.common.shawshank;

/**
 * A callback whose failures can carry an extra object E decoded from the reply's resultData.
 */
public abstract class SimpleResultCallback<T, E> extends DefaultResultCallback<T> {

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
        // Plain failures carry no extra, so onFailWithExtra sees null here.
        onFailWithExtra(resultCode, returnCode, message, null);
    }

    public abstract void onFailWithExtra(int resultCode, int returnCode, String message, E extra);
}
