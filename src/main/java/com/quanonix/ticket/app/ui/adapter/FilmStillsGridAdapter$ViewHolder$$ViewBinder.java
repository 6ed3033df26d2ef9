/*
 * Binds the single image field of a FilmStillsGridAdapter.ViewHolder to the required view with id
 * film_grid_item_image, and unbind sets that field back to null.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmStillsGridAdapter$ViewHolder$$ViewBinder<T extends FilmStillsGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.film_grid_item_image, "field 'filmGridItemImage'");
    target.filmGridItemImage = finder.castView(view, R.id.film_grid_item_image, "field 'filmGridItemImage'");
  }

  @Override public void unbind(T target) {
    target.filmGridItemImage = null;
  }
}
