/*
 * Builds the adapter for the article comment list as a FilmCommentAdapter and gives it the owning
 * ArticleCommentViewModel, so row actions such as likes reach that model. The raw casts let this
 * one adapter type serve whatever item type the binding library passes in.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.widget.AdapterView;

import com.quanonix.ticket.app.ui.adapter.FilmCommentAdapter;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

class CommentItemSelectorFactory implements BindingAdapterViewFactory {
   final ArticleCommentViewModel owner;

   CommentItemSelectorFactory(ArticleCommentViewModel owner) {
      this.owner = owner;
   }

   @Override public <T> BindingListViewAdapter<T> create(AdapterView parent, ItemViewArg<T> item) {
      FilmCommentAdapter adapter = new FilmCommentAdapter((ItemViewArg) item);
      adapter.setPresenter(owner);
      return (BindingListViewAdapter<T>) adapter;
   }
}
