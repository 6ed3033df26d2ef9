/*
 * Routes clicks on the cinema show screen's refresh button to its onClickRefreshBtn; the
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick is reached.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshButtonClickListener2 extends DebouncingOnClickListener {
    final SelectCinemaShowActivtiy$$ViewBinder binder;
    final SelectCinemaShowActivtiy target;

    RefreshButtonClickListener2(SelectCinemaShowActivtiy$$ViewBinder selectCinemaShowActivtiy$$ViewBinder, SelectCinemaShowActivtiy targetActivity2) {
        this.binder = selectCinemaShowActivtiy$$ViewBinder;
        this.target = targetActivity2;
    }

    public void doClick(View view) {
        this.target.onClickRefreshBtn();
    }
}
