package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;

/**
 * init hands the view to the superclass and then calls onInit.
 */
public abstract class MyOrderDetailPresenter extends com.b.a.a.a_2<AMyOrderDetailVInterface> {

    public void init(AMyOrderDetailVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {

        // This runs before onInit, so onInit can already use whatever 凤凰佳影 set up.
        super.凤凰佳影(vInterface);
        onInit(mSavedInstanceState, intent);
    }


    public abstract void showProgress();

    public abstract void onSubmitBlocked();

    public abstract void hideProgress();

    public abstract void showEmpty();

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    public abstract void onInit(Bundle mSavedInstanceState, Intent intent);

    public abstract void showLoadError();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onSubmit();

    public abstract void showContent();

    public abstract void onReload();

    public abstract void onPause();
}
