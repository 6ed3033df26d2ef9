/*
 * Finds the film-stills grid in the target's layout and sets its item click listener, which is
 * built from this binder and the target. findRequiredView reports onGridItemClick in its message
 * if the view is absent. unbind leaves the listener in place.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class NineGirdActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.NineGirdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview_film_stills, "method 'onGridItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new NineGirdItemClickListener(
        this, target)
      );
  }

  @Override
  public void unbind(T target) {
  }
}
