/*
 * Sends clicks on the cinema show screen to the activity's hideLoginTips with the clicked view;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideLoginTipsClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowActivtiy$$ViewBinder binder;
    final SelectCinemaShowActivtiy target;

    HideLoginTipsClickListener(SelectCinemaShowActivtiy$$ViewBinder selectCinemaShowActivtiy$$ViewBinder, SelectCinemaShowActivtiy targetActivity2) {
        this.binder = selectCinemaShowActivtiy$$ViewBinder;
        this.target = targetActivity2;
    }

    public void doClick(View view) {
        this.target.hideLoginTips(view);
    }
}
