/*
 * Abstract Mosby presenter base for a paged order list. init attaches the view and calls onInit.
 * Subclasses load a page with loadOrders and handle it in onOrdersLoaded, and they drive the
 * empty, refreshing, loading-more and enabled flags.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

public abstract class MyOrdersPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AMyOrdersVInterface> {
    public void init(AMyOrdersVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {

        super.attachView(vInterface);
        onInit(mSavedInstanceState, intent);
    }

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    /**
     * Takes a page number and page size and returns the OrderDetailVo directly, so whether it
     * blocks is up to the subclass.
     */
    public abstract OrderDetailVo loadOrders(int page, int size);

    public abstract void onOrdersLoaded(OrderDetailVo orderDetailVo);

    public abstract void onReload();

    public abstract void setEmptyVisible(boolean b);

    public abstract void setRefreshing(boolean b);

    public abstract void setLoadingMore(boolean b);

    public abstract void setEnabled(boolean b);

    public abstract void onRefresh();

    public abstract void onPause();


    public abstract void onInit(Bundle mSavedInstanceState, Intent intent);

}
