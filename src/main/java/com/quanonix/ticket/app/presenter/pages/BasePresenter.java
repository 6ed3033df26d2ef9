package com.quanonix.ticket.app.presenter.pages;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.app.presenter.logic.SimpleLogic;
import com.quanonix.ticket.app.presenter.logic.factory.LogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * Base of the film list presenter: holds the activity and the view, and names the steps the list
 * page goes through. attachView sets the view, then runs initData (and restoreState with a saved
 * state).
 */
public abstract class BasePresenter {

    protected Activity activity;
    /**
     * Null means detached; callers check isViewAttached before using getView.
     */
    private FFilmListVInterface view;
    protected SimpleLogic logic;

    /**
     * Set separately from the view; onStopping clears only the view.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void attachView(FFilmListVInterface view, Bundle bundle) {
        this.view = view;
        // initData runs before restoreState, so values restored from the bundle overwrite what
        // initData set.
        initData(bundle);
        // A fresh launch has no bundle, so only initData runs.
        if (bundle != null) {
            restoreState(bundle);
        }
    }

    public FFilmListVInterface getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Does nothing by default; subclasses override it to set up their data.
     */
    protected void initData(Bundle bundle) {
    }

    protected void createLogic(String logicClassName) {
        // Each call replaces the previous logic instance.
        logic = LogicFactory.createLogic(logicClassName);
    }

    /** A finishing page lets go of its view; a re-created view attaches again. */
    public void onStopping(boolean finishing) {
        // Stopping without finishing keeps the view, so callbacks can still reach it until the
        // page is re-created.
        if (finishing) {
            view = null;
        }
    }

    protected abstract void initViews();

    public abstract void refresh();

    public abstract void loadData();

    public abstract boolean hasBanners();

    public abstract void onLoadFinished(boolean loggedIn, boolean firstLaunch);

    protected abstract void loadHotFilms();

    protected abstract void loadComingFilms();

    public abstract void loadBanners();

    public abstract boolean isGalleryMode();

    public abstract boolean isNineGridMode();

    public abstract void onBannerClick(int position);

    public abstract void onFilmItemClick(int position);

    public abstract void buyTicket(FilmSimpleVo filmSimpleVo);

    public abstract void switchToHot();

    public abstract void switchToComing();

    public abstract void openSelectPage();

    public abstract void toggleListMode();

    public abstract void onHotFilmImageClick(View view, int position);

    public abstract void onComingFilmImageClick(View view, int position);

    public abstract void restoreState(Bundle bundle);
}
