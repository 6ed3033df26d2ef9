package com.quanonix.mvvm.adapter;

/** Counts the list changes the adapters have been told of (each one leads to a rebind of rows). */
public final class ChangeTracker {
    /**
     * Wraps to a negative number after Integer.MAX_VALUE increments.
     */
    private static int changes;

    private ChangeTracker() {
    }

    /**
     * Synchronized, so increments from several threads are not lost.
     */
    public static synchronized void markChanged() {
        changes++;
    }

    public static synchronized int changes() {
        return changes;
    }
}
