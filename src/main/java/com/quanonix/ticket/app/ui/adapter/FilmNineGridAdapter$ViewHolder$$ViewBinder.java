/*
 * Connects each field of a FilmNineGridAdapter.ViewHolder to its view in an inflated grid item,
 * and clears those fields again. bind runs through nine ids. For each one it finds the view in
 * source through the Finder and casts it to the field's declared type. unbind sets the same nine
 * fields back to null. The ViewHolder constructor reaches this class through ButterKnife.bind. A
 * required view that is missing from the layout therefore stops binding at that point, not later
 * in getView.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmNineGridAdapter$ViewHolder$$ViewBinder<T extends FilmNineGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines does a required lookup by id and then a cast to the target field's type.
   * The quoted field name is passed so that a failed lookup or cast can report which binding
   * broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.film_grid_item_image, "field 'filmGridItemImage'");
    target.filmGridItemImage = finder.castView(view, R.id.film_grid_item_image, "field 'filmGridItemImage'");
    view = finder.findRequiredView(source, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    target.layoutActivityTag = finder.castView(view, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
    target.tvFilmName = finder.castView(view, R.id.tv_film_name, "field 'tvFilmName'");
    view = finder.findRequiredView(source, R.id.layout_film_name, "field 'layoutFilmName'");
    target.layoutFilmName = finder.castView(view, R.id.layout_film_name, "field 'layoutFilmName'");
    view = finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'");
    target.layoutShowDate = finder.castView(view, R.id.layout_show_date, "field 'layoutShowDate'");
    view = finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'");
    target.tvShowDate = finder.castView(view, R.id.tv_show_date, "field 'tvShowDate'");
    view = finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'");
    target.rbFilmRating = finder.castView(view, R.id.rb_film_rating, "field 'rbFilmRating'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'");
    target.layoutRating = finder.castView(view, R.id.layout_rating, "field 'layoutRating'");
  }

  /**
   * Drops the holder's references to all nine views. The views themselves are left as they are,
   * and a later bind is needed before the fields can be used again.
   */
  @Override public void unbind(T target) {
    target.filmGridItemImage = null;
    target.layoutActivityTag = null;
    target.tvFilmName = null;
    target.layoutFilmName = null;
    target.layoutShowDate = null;
    target.tvShowDate = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
  }
}
