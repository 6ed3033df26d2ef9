/*
 * Callback receiving progress updates as a single integer value.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnProgressListener {

    void onProgress(int progress);
}
