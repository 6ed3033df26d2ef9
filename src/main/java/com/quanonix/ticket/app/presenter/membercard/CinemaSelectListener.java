/*
 * Handles a tap in the cinema picker. The row's name is matched against the presenter's cinemas,
 * and the matching link id is stored on the presenter and in preferences. The page then closes
 * with a CinemaIntent that carries the cinema and its name.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.extras.CinemaIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.router.Navigator;

/**
 * Returns the tapped row's cinema to the page that asked for it, finding it by its display name.
 */
class CinemaSelectListener implements ItemClickListener {
    final CardLoginCinemaPresenter presenter;

    CinemaSelectListener(CardLoginCinemaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int index) {
        String selectedCinemaName = presenter.cinemaItems.get(index).text;
        CinemaVo selectedCinema = null;
        // The first cinema with an equal name wins, so duplicate names resolve to the earlier one;
        // with no match, selectedCinema stays null.
        for (CinemaMo cinema : presenter.cinemas) {
            if (cinema.cinemaName.equals(selectedCinemaName)) {
                presenter.selectedCinemaLinkId = cinema.cinemaLinkId;
                selectedCinema = new CinemaVo(cinema);
                break;
            }
        }

        // Saves whatever the presenter holds, which is the previous tap's id, or null, when this
        // tap found no match.
        AppPreferences.setCinemaLinkId(presenter.selectedCinemaLinkId);

        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            CinemaIntent intent = CinemaIntent.create()
                    .withCinema(selectedCinema)
                    .withChooseCinema(selectedCinemaName);
            Navigator.getInstance().setIntentProvider(intent).finish(presenter.activity);
        }
    }
}
