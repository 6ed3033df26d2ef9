/*
 * Abstract Mosby presenter base for confirming a goods order. It fixes only the start-up sequence
 * and leaves the rest to subclasses: actions, progress, content, empty and error states, paging,
 * state saving, and intent and result handling.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;

/**
 * init passes the view to attachView on the superclass first, then calls onInit.
 */
public abstract class ConfirmGoodOrderPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AConfirmGoodOrderVInterface> {

    public void init(AConfirmGoodOrderVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {
        // This runs before onInit, so onInit can already use whatever attachView set up.
        super.attachView(vInterface);
        onInit(mSavedInstanceState, intent);
    }

    public abstract void handleAction(String action);

    /**
     * Overload of handleAction that also carries a string value; both forms are abstract, so a
     * subclass must implement each one.
     */
    public abstract void handleAction(String action, String value);

    public abstract void showProgress();

    public abstract void hideProgress();

    public abstract void showContent();

    public abstract void showLoadError();

    public abstract void showEmpty();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onReload();

    public abstract void onTabChanged(int curTabItem);

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    public abstract void onIntent(Intent intent);

    /**
     * Only the request code arrives here, so implementations cannot see the result code or data
     * intent through this method.
     */
    public abstract void handleResult(int requestCode);

    protected abstract void onInit(Bundle mSavedInstanceState, Intent intent);

    public abstract void onPause();

}
