/*
 * Callback reporting which tab index was selected or deselected.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnTabListener {

    void onTabSelect(int index);

    void onTabDeselect(int index);
}
