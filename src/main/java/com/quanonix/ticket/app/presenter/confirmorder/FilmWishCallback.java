/*
 * Completes a "want to see" request for one film. On success it schedules a reminder alarm for
 * that film through PushAlarms, using the view's activity. On failure it shows a tip and reverts
 * the film's state with updateAsUnwanted.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class FilmWishCallback extends DefaultResultCallback<BaseMo> {
    final FilmSimpleVo film;
    final FilmListPresenter presenter;

    FilmWishCallback(FilmListPresenter presenter, FilmSimpleVo filmSimpleVo) {
        this.presenter = presenter;
        this.film = filmSimpleVo;
    }

    @Override
    public void onSuccess(BaseMo data) {
        PushAlarms.scheduleAlarm(((FFilmListVInterface) this.presenter.getView()).getActivity(), this.film);
    }

    @Override
    public void onFail(int failureCode, int code, String errorMsg) {
        // Failure code 3 gets the fixed please-login text. Any other failure shows the server
        // message only if that message is non-empty; otherwise no tip appears.
        if (failureCode == 3) {
            ((FFilmListVInterface) this.presenter.getView()).showTips(TicketApplication.getResString(R.string.please_login));
        } else if (!AppUtils.getInstance().isEmpty3(errorMsg)) {
            ((FFilmListVInterface) this.presenter.getView()).showTips(errorMsg);
        }
        // This runs for every failure, including the silent ones, so the film does not stay marked
        // as wanted after a failed request.
        this.film.updateAsUnwanted();
    }
}
