package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.listener.OnActionListener;

/**
 * The film was marked as wanted: the page shows it and tells the list it came from.
 */
class ActionListenerImpl implements OnActionListener {
    final FilmDetailActivity activity;

    ActionListenerImpl(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // The film's detail may not be loaded yet; the wanted state is still shown and reported.
        if (activity.filmDetail != null) {
            activity.filmDetail.updateAsWanted();
        }
        activity.showWantToSee();
        // Sets the page's result so the list that opened it learns which film changed.
        activity.setResultFilmId(activity.filmId);
    }
}
