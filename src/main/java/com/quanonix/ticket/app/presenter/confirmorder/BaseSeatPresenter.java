package com.quanonix.ticket.app.presenter.confirmorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.common.callbackDiscreteness.CallbackHandler;

import java.util.List;

/**
 * Seat screen presenter: init attaches the view and restores the schedule from the saved state or the
 * intent; the screen then drives loading (onPause loads the seat map, onRefresh the sold-seat theme),
 * locking (onLoadMore), unlocking (showProgress) and the leftover unpaid order (showEmpty cancels it,
 * openOrderDetail opens it).
 */
public abstract class BaseSeatPresenter<V extends ASeatVInterface> extends MvpBasePresenter<V> {

    public void init(V view, Bundle state, Intent intent, CallbackHandler handler) {
        // Attached before restoring, so restoreState can already reach the view.
        attachView(view);
        restoreState(state, intent, handler);
    }

    /** Attached, and (for an activity) not finishing. */
    public boolean isViewActive() {
        V view = getView();
        // A finishing activity counts as inactive, so late results do not update a closing screen.
        return view != null && !(view instanceof Activity && ((Activity) view).isFinishing());
    }

    /** Detaches the view; requests still in flight then find no view to report to. */
    public void onCancel(boolean showToast) {
        // Not retained: the presenter keeps no view for a re-created screen. The argument is not
        // read.
        detachView(false);
    }

    protected abstract void restoreState(Bundle state, Intent intent, CallbackHandler handler);

    public abstract void refreshSeatMaps();

    public abstract void editComment();

    public abstract void onReload();

    public abstract void onPause();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    /**
     * allCount comes with the current selection so the implementation can compare it against a
     * total.
     */
    public abstract void onSelectedSeatsChanged(List<FlagSeatMo> selectedSeats, int allCount);

    public abstract boolean onBackPressed();

    public abstract void showProgress();

    public abstract void showEmpty();

    public abstract void openOrderDetail();

    /**
     * Returns the bundle to be saved; an implementation adds its keys to the one given.
     */
    public abstract Bundle prepareState(Bundle state);

    public abstract void selectLastSection();

    public abstract void handleResult(int position);

    public abstract void initLoginCallback();
}
