/*
 * Defines an MVP contract for listing cinemas: an abstract presenter bound to CinemaView reads the
 * launching Intent, and the view only renders a list of CinemaVo.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.mvp.core.base.BasePresenter;
import com.mvp.core.base.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface CinemaContract {
    interface CinemaView extends MvpView {
        void showCinemas(List<CinemaVo> cinemaVos);
    }

    abstract class CinemaPresenter extends BasePresenter<CinemaView> {
        public abstract void handleIntent(Intent intent);
    }
}
