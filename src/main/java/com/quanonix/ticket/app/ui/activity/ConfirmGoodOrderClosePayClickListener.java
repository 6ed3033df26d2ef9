/*
 * Closes the pay detail panel through closePayDetailView. It is not debounced, so every tap makes
 * the call.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ConfirmGoodOrderClosePayClickListener implements View.OnClickListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderClosePayClickListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePayDetailView();
    }
}
