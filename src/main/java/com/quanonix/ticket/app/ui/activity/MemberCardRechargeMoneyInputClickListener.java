/*
 * Debounced click handler for the free amount input on the recharge screen; each accepted click
 * calls onClickMoneyInput on MemberCardRecharegeActivity instead of a preset button.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base drops repeat clicks within one frame, so one tap makes one
 * onClickMoneyInput call; the binder is stored only.
 */
class MemberCardRechargeMoneyInputClickListener extends DebouncingOnClickListener {
    final MemberCardRecharegeActivity$$ViewBinder binder;
    final MemberCardRecharegeActivity activity;

    MemberCardRechargeMoneyInputClickListener(MemberCardRecharegeActivity$$ViewBinder binder, MemberCardRecharegeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickMoneyInput();
    }
}
