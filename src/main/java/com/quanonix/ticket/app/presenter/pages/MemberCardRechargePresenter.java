/*
 * Abstract Mosby presenter base for recharging a member card. It fixes the start-up order and
 * leaves actions, paging, content, state saving and result handling to subclasses.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;

public abstract class MemberCardRechargePresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AMemberCardRechargeVInterface> {

    public void init(AMemberCardRechargeVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {
        super.attachView(vInterface);
        onInit(mSavedInstanceState, intent);
        // Right after onInit, init calls onPause and then onReload. onPause therefore runs once
        // during start-up, before any data reload, and implementations must tolerate that.
        onPause();
        onReload();
    }

    public abstract void handleAction(String action);

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void showContent();

    public abstract void onReload();

    protected abstract void onPause();

    public abstract void onTabChanged(int curTabItem);

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    public abstract void handleResult(int requestCode);

    public abstract void onInit(Bundle mSavedInstanceState, Intent intent);
}
