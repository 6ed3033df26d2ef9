/*
 * Refreshes the fragment's cinema location each time the navigation listener reports a start; the
 * stop event does nothing.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.navigation.listener.NavigationListener;

class DismissCallback implements NavigationListener {
    final FilmFragment fragment;

    DismissCallback(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
        this.fragment.updateCinemaLocation();
    }
}
