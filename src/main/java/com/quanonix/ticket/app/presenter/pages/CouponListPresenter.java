/*
 * Abstract Mosby presenter base for a coupon list. init attaches the view and then calls onInit
 * with saved state and intent; reload, coupon loading and state saving are left to subclasses.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;

public abstract class CouponListPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<ACouponListVInterface> {

    public void init(ACouponListVInterface vInterface, Bundle mSavedInstanceState, Intent intent) {

        super.attachView(vInterface);
        onInit(mSavedInstanceState, intent);
    }


    public abstract void onReload();

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    protected abstract void onInit(Bundle mSavedInstanceState, Intent intent);


    public abstract void loadCoupons(boolean b);

}
