/*
 * Abstract Mosby presenter base for a payment success page. init attaches the view and then runs
 * the private onStart, which calls onInit followed by onReload.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;

public abstract class PaySuccessPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<APaySuccessVInterface> {
    public void init(APaySuccessVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {
        super.attachView(vInterface);
        onStart(mSavedInstanceState, intent);
    }

    private void onStart(Bundle mSavedInstanceState, Intent intent) {
        onInit(mSavedInstanceState, intent);
        // onReload runs right after onInit on every init, so a subclass's first load happens here
        // without any outside call.
        onReload();
    }

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    protected abstract void onInit(Bundle mSavedInstanceState, Intent intent);



    public abstract void onRefresh();

    public abstract void onReload();

    public abstract void onPause();


}
