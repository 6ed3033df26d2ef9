/*
 * View-less presenter base. init only forwards saved state, intent and an int-to-string
 * SparseArray to onInit, and subclasses handle state saving, string actions and release.
 */
package com.quanonix.ticket.app.presenter.pages;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public abstract class PagePresenter {
    public void init(Bundle mSavedInstanceState, Intent intent, SparseArray<String> propMap) {
        onInit(mSavedInstanceState, intent, propMap);
    }

    protected abstract void onInit(Bundle mSavedInstanceState, Intent intent, SparseArray<String> propMap);

    public abstract Bundle prepareState(Bundle mSavedInstanceState);

    public abstract void release();

    public abstract void handleAction(String action);
}
