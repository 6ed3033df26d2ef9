/*
 * Turns an AdapterView item click into a call on the fragment's onCommingFilmItemSelected, passing
 * parent, view, position and id through untouched; both the binder and fragment references are
 * fixed at construction.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class CommingFilmItemClickListener implements AdapterView.OnItemClickListener {
    final FilmFragment$$ViewBinder binder;
    final FilmFragment fragment;

    CommingFilmItemClickListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.onCommingFilmItemSelected(parent, view, position, id);
    }
}
