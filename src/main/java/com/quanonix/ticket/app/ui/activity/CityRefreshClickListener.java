/*
 * Sends refresh button clicks on the city selection screen to its onClickRefreshBtn, with
 * ButterKnife's DebouncingOnClickListener dropping rapid repeat clicks before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityRefreshClickListener extends DebouncingOnClickListener {
    final SelectCityActivity$$ViewBinder binder;
    final SelectCityActivity target;

    CityRefreshClickListener(SelectCityActivity$$ViewBinder selectCityActivity$$ViewBinder, SelectCityActivity targetActivity) {
        this.binder = selectCityActivity$$ViewBinder;
        this.target = targetActivity;
    }

    public void doClick(View view) {
        this.target.onClickRefreshBtn();
    }
}
