/*
 * Forwards an adapter item click's position unchanged to the owning ArticleListViewModel's
 * onArticleClick.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class PageSelectedListener implements ItemClickListener {
    final ArticleListViewModel owner;

    PageSelectedListener(ArticleListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position) {
        this.owner.onArticleClick(position);
    }
}
