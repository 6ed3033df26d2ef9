/*
 * Abstract presenter for the cinema list. Each public entry point forwards to one abstract hook
 * that a subclass supplies: for example, refresh goes to onReload, loadCinemas to loadBanners, and
 * onItemLongClick to onSelect. init attaches the view first, then runs prepareState and
 * onRestoreState, so the view is in place before state is restored. The context arrives separately
 * through attachActivity, and the logic through createLogic.
 */
package com.quanonix.ticket.app.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.logic.SimpleLogic;
import com.quanonix.ticket.app.presenter.logic.factory.LogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * The cinema list tab's presenter: the fragment's calls (attach, refresh, the location, search and item
 * taps) lead to the hooks a list implements (cinemas, banners, clicks).
 */
public abstract class BaseCinemaListPresenter extends MvpBasePresenter<FCinemaListVInterface> {
    protected Context context;
    /**
     * Null until a subclass calls createLogic.
     */
    protected SimpleLogic logic;

    public void attach(FCinemaListVInterface view, Bundle savedInstanceState) {
        init(view, savedInstanceState);
    }

    public void init(FCinemaListVInterface view, Bundle savedInstanceState) {
        attachView(view);
        prepareState(savedInstanceState);
        // prepareState is an empty hook that runs before onRestoreState; both get the same bundle,
        // which may be null.
        onRestoreState(savedInstanceState);
    }

    protected void prepareState(Bundle savedInstanceState) {
    }

    protected void createLogic(String logicClass) {
        // The class name decides which logic object the factory builds.
        logic = LogicFactory.createLogic(logicClass);
    }

    public void attachActivity(Context context) {
        this.context = context;
    }

    /** Loads the cinemas again. */
    public void refresh() {
        onReload();
    }

    /** Loads the banners of the city. */
    public void loadCinemas() {
        loadBanners();
    }

    public void selectLocation() {
        onCityClick();
    }

    public void openSearch() {
        onSearchClick();
    }

    public void onItemClick(CinemaVo cinema) {
        onCinemaClick(cinema);
    }

    public void onItemLongClick(int position) {
        onSelect(position);
    }

    public void setDetached(boolean stopService) {
        onCancel(stopService);
    }

    public void onCancel(boolean stopService) {
        // Detaches without retaining the view whatever stopService says; the flag matters only to
        // overrides.
        detachView(false);
    }

    public abstract void loadBanners();

    public abstract void onBannerClick(int position);

    public abstract void onReload();

    public abstract void onCinemaClick(CinemaVo cinema);

    public abstract void onSelect(int position);

    public abstract void onCityClick();

    public abstract void onSearchClick();

    public abstract void onRestoreState(Bundle savedInstanceState);
}
