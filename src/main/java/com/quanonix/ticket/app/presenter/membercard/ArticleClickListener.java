/*
 * Opens the article detail page for a clicked row by passing that row's ArticleVo to the
 * presenter.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

class ArticleClickListener implements ItemClickListener {

  final DiscoveryPresenter presenter;

  ArticleClickListener(DiscoveryPresenter presenter){
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(int position) {
    // Positions past the end of the list and rows that are not articles are ignored.
    if (presenter.items.get().items.size() > position && ArticleVo.class.isInstance(presenter.items.get().items.get(position))) {
      presenter.openArticle(((ArticleVo) presenter.items.get().items.get(position)));
    }
  }
}
