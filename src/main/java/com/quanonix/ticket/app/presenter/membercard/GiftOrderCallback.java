/*
 * Receives the gift order detail response for GiftOrderDetailViewModel and shows a loading dialog
 * while the request runs. On success it hides the empty state, stores a view object on the view
 * model and notifies the bound properties so the order fields redraw. On failure it sets the empty
 * state to a network error with the message and also shows that message as a toast. A fresh cached
 * value is handled exactly like a network success.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class GiftOrderCallback implements ResultCallback<GiftOrderMo> {
    final GiftOrderDetailViewModel presenter;

    GiftOrderCallback(GiftOrderDetailViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(presenter.activity, "", true);
    }

    @Override
    public void onCache(boolean isFresh, GiftOrderMo cache) {
        // Stale cache entries are ignored, so the screen waits for the network result.
        if (isFresh) {
            onSuccess(cache);
        }
    }

    @Override
    public void onSuccess(GiftOrderMo orderMo) {
        CommonDialogs.getInstance().dismissLoading();
        presenter.emptyState.setEmptyViewVisible(false);
        presenter.order = new GiftOrderVo(orderMo);
        presenter.notifyPropertyChanged(158);
        presenter.notifyPropertyChanged(53);
        presenter.notifyPropertyChanged(159);
    }

    @Override
    public void onFail(int errorCode, int serviceCode, String errorMessage) {
        CommonDialogs.getInstance().dismissLoading();
        // A null or empty message falls back to the generic system error text.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = TicketApplication.getAppString(R.string.system_error_tips);
        }
        EmptyStateHelper.configure(presenter.emptyState, errorMessage, true, true, R.mipmap.net_work_error);
        AppUtils.getInstance().showToastMessage(presenter.activity, errorMessage);
    }
}
