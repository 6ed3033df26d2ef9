/*
 * Drives the cinema selection screen through one cinema-list request. A loading dialog is shown on
 * start and dismissed on success or failure. On a non-empty result each CinemaMo becomes a
 * CinemaVo, and the list is stored in AppPreferences together with the cache key before it is
 * handed to the view.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class CinemaListCallback implements ResultCallback<List<CinemaMo>> {
    final String cacheKey;
    final CinemaSelectPresenter presenter;

    CinemaListCallback(CinemaSelectPresenter presenter, String cacheKey) {
        this.presenter = presenter;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.loading_cinema_list), Boolean.valueOf(false));
    }

    @Override
    public void onCache(boolean success, List<CinemaMo> cinemaMos) {
        // A failed cache read is ignored, and the loading dialog stays up until onSuccess or
        // onFail runs.
        if (success) {
            onSuccess(cinemaMos);
        }
    }

    @Override
    public void onSuccess(List<CinemaMo> cinemaMos) {
        hideLoading();
        List<CinemaVo> cinemaVos = null;
        if (!AppUtils.getInstance().isEmpty3(cinemaMos)) {
            cinemaVos = toCinemaVos(cinemaMos);
            // The cache key is saved as the city code of the stored list and is written before the
            // list itself.
            AppPreferences.setCurrentCinemaListCityCode(cacheKey);
            AppPreferences.setCurrentCinemaList((ArrayList) cinemaVos);
        }
        // For a null or empty result cinemaVos stays null, so the view receives null and the
        // stored list and city code are left unchanged.
        presenter.view.setCinemas(cinemaVos);
    }

    @Override
    public void onFail(int code, int subCode, String msg) {
        hideLoading();
    }

    void hideLoading() {
        CommonDialogs.getInstance().dismissLoading();
    }

    List<CinemaVo> toCinemaVos(List<CinemaMo> cinemas) {
        List<CinemaVo> vos = new ArrayList<>(cinemas.size());
        for (CinemaMo mo : cinemas) {
            vos.add(new CinemaVo(mo));
        }
        return vos;
    }
}
