/*
 * Abstract Mosby presenter base for the main page. init attaches the view and stores the argument
 * bundle, and loadModel builds a SelectLogic from a class name through SelectLogicFactory.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.os.Bundle;

import com.quanonix.ticket.app.presenter.logic.SelectLogic;
import com.quanonix.ticket.app.presenter.logic.factory.SelectLogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.AMainPageVInterface;

public abstract class MainPagePresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AMainPageVInterface> {
    protected SelectLogic model;
    protected Bundle arguments;

    /**
     * Unlike the show-list presenter, this init does not call loadModel, so model stays null until
     * a subclass calls it.
     */
    public void init(AMainPageVInterface vInterface, Bundle arguments) {
        super.attachView(vInterface);
        setArguments(arguments);

    }

    protected void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }


    protected void loadModel(String logicClass) {
        model = SelectLogicFactory.createSelectLogic(logicClass);
    }

    protected abstract void showProgress();

    protected abstract void onPageSelected(int position);

    protected abstract void onRefresh();

    protected abstract void onLoadMore();

    protected abstract void showContent();

    public abstract void onReload();

    protected abstract void onRestore(Bundle mSavedInstanceState);

    protected abstract void onPause();

    /**
     * onSave and onRestore are both abstract, and a subclass pairs them to keep its state.
     */
    protected abstract void onSave(Bundle mSavedInstanceState);


    protected abstract void onTabChanged(int curTabItem);

}
