/*
 * Callback for selecting or deselecting an item addressed by two indexes.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnPairListener {

    void onPairSelect(int index1, int index2);

    void onPairDeselect(int index1, int index2);
}
