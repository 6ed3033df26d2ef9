/*
 * Callback receiving a new count value whenever it changes.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnCountListener {

    void onCountChanged(int count);
}
