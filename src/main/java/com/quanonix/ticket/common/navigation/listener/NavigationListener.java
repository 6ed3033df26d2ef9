/*
 * Callbacks that NavigationListenerManager calls when navigation starts and stops.
 */
package com.quanonix.ticket.common.navigation.listener;

public interface NavigationListener {

    void onStart();

    void onStop();
}
