/*
 * Callback separating short and long clicks on an item by index.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnIndexListener {

    void onIndexClick(int index);

    void onIndexLongClick(int index);
}
