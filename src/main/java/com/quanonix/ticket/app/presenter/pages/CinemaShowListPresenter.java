/*
 * Abstract Mosby presenter base for a show list view. init attaches the view, stores the argument
 * bundle, then builds the logic model from a class name through LogicFactory. Event, paging,
 * refresh, error and restore handling are left to subclasses.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.os.Bundle;

import com.quanonix.ticket.app.presenter.logic.SimpleLogic;
import com.quanonix.ticket.app.presenter.logic.factory.LogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;

public abstract class CinemaShowListPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<ACinemaShowListByFilmIdVInterface> {
    protected SimpleLogic model;
    protected Bundle arguments;

    public void init(ACinemaShowListByFilmIdVInterface vInterface, Bundle arguments, String logicClass) {
        super.attachView(vInterface);
        setArguments(arguments);
        // This runs last, so an overriding loadModel can already read arguments and the attached
        // view.
        loadModel(logicClass);

    }

    protected void loadModel(String logicClass) {
        model = LogicFactory.createLogic(logicClass);
    }

    protected void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }


    public abstract void onPageSelected(int resId);

    public abstract void dispatchEvent(Object... args);

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onDataLoaded();

    protected abstract void onError();

    public abstract void onStart();

    public abstract void onTabChanged(int curTabItem);

    protected abstract void onRestore(Bundle mSavedInstanceState);

}
