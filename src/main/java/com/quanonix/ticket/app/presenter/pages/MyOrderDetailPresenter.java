/*
 * Abstract Mosby presenter base for an order detail page. init attaches the view before passing
 * saved state and intent to onInit. Subclasses supply progress, content, empty and error states,
 * submission, reload and state saving.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;

public abstract class MyOrderDetailPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AMyOrderDetailVInterface> {

    public void init(AMyOrderDetailVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {

        // This runs before onInit, so onInit can already use whatever attachView set up.
        super.attachView(vInterface);
        onInit(mSavedInstanceState, intent);
    }


    public abstract void showProgress();

    public abstract void onSubmitBlocked();

    public abstract void hideProgress();

    public abstract void showEmpty();

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    /**
     * onInit is public here, unlike in several sibling presenters, so code outside init can call
     * it too.
     */
    public abstract void onInit(Bundle mSavedInstanceState, Intent intent);

    public abstract void showLoadError();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onSubmit();

    public abstract void showContent();

    public abstract void onReload();

    public abstract void onPause();
}
