package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

/**
 * A tapped actor photo opens the photo pager at that photo.
 */
class ActorPosterClickListener implements ItemClickListener {
    final FilmDetailActivity activity;

    ActorPosterClickListener(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The photo's position is passed to the presenter as the tab index.
        activity.presenter.onTabChanged(position);
    }
}
