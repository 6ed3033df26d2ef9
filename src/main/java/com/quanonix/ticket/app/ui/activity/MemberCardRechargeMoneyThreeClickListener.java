/*
 * Debounced click handler for the third preset amount button on the recharge screen; each accepted
 * click calls onClickMoneyBt3 on MemberCardRecharegeActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base drops repeat clicks within one frame before calling doClick; the binder
 * field is kept but not read in doClick.
 */
class MemberCardRechargeMoneyThreeClickListener extends DebouncingOnClickListener {
    final MemberCardRecharegeActivity$$ViewBinder binder;
    final MemberCardRecharegeActivity activity;

    MemberCardRechargeMoneyThreeClickListener(MemberCardRecharegeActivity$$ViewBinder binder, MemberCardRecharegeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickMoneyBt3();
    }
}
