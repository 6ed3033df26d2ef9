/*
 * Debounced click handler for the recharge button on MemberCardRecharegeActivity; it forwards each
 * accepted click to the activity's onClickRecharge.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener drops clicks that arrive before the next frame, then
 * calls doClick, so quick double taps start only one recharge.
 */
class MemberCardRechargeClickListener extends DebouncingOnClickListener {
    final MemberCardRecharegeActivity$$ViewBinder binder;
    final MemberCardRecharegeActivity activity;

    MemberCardRechargeClickListener(MemberCardRecharegeActivity$$ViewBinder binder, MemberCardRecharegeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickRecharge();
    }
}
