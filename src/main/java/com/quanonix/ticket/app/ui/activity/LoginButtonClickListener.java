/*
 * Routes clicks on the cinema show screen's login button to its onLoginBtnClick; ButterKnife's
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowActivtiy$$ViewBinder binder;
    final SelectCinemaShowActivtiy target;

    LoginButtonClickListener(SelectCinemaShowActivtiy$$ViewBinder selectCinemaShowActivtiy$$ViewBinder, SelectCinemaShowActivtiy targetActivity2) {
        this.binder = selectCinemaShowActivtiy$$ViewBinder;
        this.target = targetActivity2;
    }

    public void doClick(View view) {
        this.target.onLoginBtnClick();
    }
}
