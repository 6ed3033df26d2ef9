/*
 * Connects ArticleDetailActivity's title, content and view fields to views found by id in the
 * given source, and clears them again in unbind.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ArticleDetailActivity$$ViewBinder<T extends ArticleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required and fails with the quoted field description when the id is missing;
   * the toolbar is kept as a plain View, so it gets no cast check.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ihb_tv_name, "field 'title'"), R.id.ihb_tv_name, "field 'title'");
    target.content = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.layout_content, "field 'content'"), R.id.layout_content, "field 'content'");
    target.view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'view'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.content = null;
    target.view = null;
  }
}
