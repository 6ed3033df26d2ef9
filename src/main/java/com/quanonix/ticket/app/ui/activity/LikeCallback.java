package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.listener.OnActionListener;

/**
 * A comment was liked: the page loads again to show the new count.
 */
class LikeCallback implements OnActionListener {
    final FilmDetailActivity activity;

    LikeCallback(FilmDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Reuses the refresh button's handler, so a like reloads the whole detail page.
     */
    @Override
    public void onAction() {
        activity.onClickRefreshBtn();
    }
}
