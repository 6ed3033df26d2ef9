package com.quanonix.ticket.common.callbackDiscreteness;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner only weakly, so posted tasks do not keep a closed screen alive.
 */
public class WeakHandler<T> extends Handler {
    protected final WeakReference<T> ownerRef;

    public WeakHandler(T owner) {
        // Always bound to the main looper, whatever thread creates it.
        super(Looper.getMainLooper());
        this.ownerRef = new WeakReference<>(owner);
    }

    /**
     * Returns null once the owner is collected or the reference is cleared, so check before use.
     */
    public T getOwner() {
        return ownerRef.get();
    }
}
