/*
 * Callback receiving the index of a selected item.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnSelectListener {

    void onSelect(int index);
}
