/*
 * Abstract Mosby presenter base for a film detail page. init attaches the view, then passes the
 * intent, saved state and a SparseArray of page classes to onInit. Subclasses implement actions,
 * tab selection, the toggle, progress and content states, and result handling.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.ui.listener.OnActionListener;

public abstract class FilmDetailPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AFilmDetailVInterface> {
    /**
     * The SparseArray maps int keys to Class objects; init passes it on unchanged and does no
     * checks on it.
     */
    public void init(AFilmDetailVInterface vInterface, Intent intent, Bundle mSavedInstanceState, SparseArray<Class<?>> spotSidePageArray) {

        // This runs before onInit, so onInit can already use whatever attachView set up.
        super.attachView(vInterface);
        onInit(intent, mSavedInstanceState, spotSidePageArray);
    }

    /**
     * Both handleAction and handleToggle take a caller's OnActionListener in addition to the
     * attached view, which gives implementations a second callback path.
     */
    public abstract void handleAction(String action, String value, OnActionListener listener);

    public abstract void onSelect(int selectedTabIndex);

    protected abstract Bundle prepareState(Bundle mSavedInstanceState);

    protected abstract void onReload();

    protected abstract void onInit(Intent intent, Bundle mSavedInstanceState, SparseArray<Class<?>> spotSidePageArray);

    public abstract void showProgress();

    public abstract void showEmpty();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onTabChanged(int curTabItem);

    public abstract void onPause();

    public abstract void handleResult(int requestCode);

    public abstract void handleToggle(boolean isChecked, boolean userToggleKeepFilm, OnActionListener listener);

    public abstract void showContent();
}
