/*
 * Handles the tap that confirms the purchase notice: it marks the notice as agreed on the view
 * model and cancels the loading indicator.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;

class PurchaseNoticeListener implements android.view.View.OnClickListener {
    final CardPurchaseViewModel presenter;

    PurchaseNoticeListener(CardPurchaseViewModel cardPurchaseViewModel) {
        presenter = cardPurchaseViewModel;
    }

    @Override
    public void onClick(View view) {
        presenter.noticeAgreed.set(true);
        CommonDialogs.getInstance().cancelLoading();
    }
}
