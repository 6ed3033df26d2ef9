/*
 * Callback for a single action with no arguments or result.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnActionListener {

    void onAction();
}
