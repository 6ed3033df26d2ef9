/*
 * Debounced click handler for the clear button on the phone edit screen, calling onCleanClick on
 * ModifyPhoneActivity once per accepted click.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base drops repeat clicks within one frame before doClick runs; the binder is
 * only stored.
 */
class ModifyPhoneCleanClickListener extends DebouncingOnClickListener {
    final ModifyPhoneActivity$$ViewBinder binder;
    final ModifyPhoneActivity activity;

    ModifyPhoneCleanClickListener(ModifyPhoneActivity$$ViewBinder binder, ModifyPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCleanClick();
    }
}
