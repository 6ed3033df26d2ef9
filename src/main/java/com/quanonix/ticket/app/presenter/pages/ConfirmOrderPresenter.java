/*
 * Abstract Mosby presenter base for confirming an order. init attaches the view before handing
 * saved state and intent to onInit, and cancelOnExit detaches it. Subclasses supply submission,
 * pay-info requests, progress and content states, state saving and result handling.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;

public abstract class ConfirmOrderPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AConfirmOrderVInterface> {
    /**
     * Request codes shared with subclasses for activities started for a result; the two values
     * must stay distinct so handleResult(int) can tell the replies apart.
     */
    public static final int REQUEST_CHOOSE_COUPON = 1001;
    public static final int REQUEST_CHOOSE_SEAT = 1002;

    public void init(AConfirmOrderVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {

        // This runs before onInit, so onInit can already use whatever attachView set up.
        super.attachView(vInterface);
        onInit(mSavedInstanceState, intent);
    }

    /**
     * Forwards the flag unchanged to Mosby's detachView(boolean); after this the superclass no
     * longer returns the view from getView().
     */
    public void cancelOnExit(boolean releaseObject) {
        detachView(releaseObject);
    }

    public abstract void onResultIntent(Intent intent);

    public abstract void handleAction(String action, String value);

    public abstract void onSubmit();

    public abstract void showProgress();

    public abstract void hideProgress();

    public abstract void showContent();

    public abstract void showLoadError();

    public abstract void showEmpty();

    public abstract void requestPayInfo(boolean b);


    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onReload();

    public abstract void onSubmitBlocked();

    public abstract void onTabChanged(int curTabItem);

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    public abstract void onIntent(Intent intent);

    public abstract void handleResult(int requestCode);

    protected abstract void onInit(Bundle mSavedInstanceState, Intent intent);

    public abstract void onPause();
}
