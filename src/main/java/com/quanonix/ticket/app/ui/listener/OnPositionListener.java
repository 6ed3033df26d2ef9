/*
 * Callback receiving the new position whenever it changes.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnPositionListener {

    void onPositionChanged(int pos);
}
