/*
 * Handles clicks on a show-more row. It reads which section the row closes, stored as a class name
 * in the ShowMoreVo, and sends activities to the general topic page and articles to the article
 * list.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;

class ShowMoreClickListener implements ItemClickListener {

  final DiscoveryPresenter presenter;

  ShowMoreClickListener(DiscoveryPresenter presenter){
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(int position) {
    if (presenter.items.get().items.size() > position && ShowMoreVo.class.isInstance(presenter.items.get().items.get(position))) {

      // An empty view id and URI make openTopic fall back to the general activity page instead of
      // a single topic.
      if (ActivityVo.class.getName().equals(((ShowMoreVo) presenter.items.get().items.get(position)).getShowMoreClassType())) {

        presenter.openTopic("", "");

      } else if (ArticleVo.class.getName().equals(((ShowMoreVo) presenter.items.get().items.get(position)).getShowMoreClassType())) {

        presenter.openMoreArticles();
      }
    }
  }
}
