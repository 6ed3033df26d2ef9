/*
 * Forwards each click from the article list adapter to DiscoveryPresenter2.onArticleClick, passing
 * the clicked position unchanged so the presenter does the bounds and id checks.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class ArticleClickListener2 implements ItemClickListener {


    private final DiscoveryPresenter2 presenter;

    ArticleClickListener2(DiscoveryPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.onArticleClick(position);
    }
}
