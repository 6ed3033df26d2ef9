package com.quanonix.ticket.app.presenter.impl;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;

/**
 * Base of the order-code page presenter: init hands the view over and then calls onInit; onCancel lets the view go.
 */
public abstract class BaseOrderCodePresenter extends MvpBasePresenter<AShowOrderCodeVInterface> {

    public void init(AShowOrderCodeVInterface view, Bundle savedInstanceState, Intent intent) {
        // The view is attached before onInit so that onInit can use it.
        attachView(view);
        onInit(savedInstanceState, intent);
    }

    public abstract void onInit(Bundle savedInstanceState, Intent intent);

    public abstract void onReload();

    public abstract void handleResult(int requestCode);

    public void onCancel(boolean stopService) {
        // Stopping the service lets the view go without retaining it. Otherwise the view is
        // retained.
        detachView(!stopService);
    }
}
