/*
 * Delivers each AdapterView item click to the fragment's onCommingFilmItemSelected with its four
 * arguments unchanged, so that method, not this class, decides what a given position means.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class CommingFilmItemListener implements AdapterView.OnItemClickListener {
    final FilmFragment$$ViewBinder binder;
    final FilmFragment fragment;

    CommingFilmItemListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.onCommingFilmItemSelected(parent, view, position, id);
    }
}
