/*
 * Item click listener for the hot-films list; like the grid listener, it forwards parent, view,
 * position and id unchanged to the fragment's onHotFilmItemSelected.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class FilmHotListItemListener implements AdapterView.OnItemClickListener {
  final FilmFragment$$ViewBinder viewBinder;
  final FilmFragment fragment;

  FilmHotListItemListener(FilmFragment$$ViewBinder viewBinder, FilmFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onHotFilmItemSelected(parent, view, position, id);
  }
}
