/*
 * Fills GiftHistoryPresenter's observable order list from the history response, converting it
 * through GiftOrdersVo. On failure, the presenter's empty state shows the message with the network
 * error image, and a toast repeats it.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftOrdersVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * Handles the gift order history request and replaces the presenter's list with the results.
 */
class GiftHistoryCallback implements ResultCallback<GiftOrdersMo> {
    final GiftHistoryPresenter presenter;

    GiftHistoryCallback(GiftHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(this.presenter.activity, "", true);
    }

    @Override
    public void onCache(boolean useCache, GiftOrdersMo result) {
        // Cached data is applied only when the service passes true.
        if(useCache) {
            this.onSuccess(result);
        }

    }

    @Override
    public void onSuccess(GiftOrdersMo result) {
        CommonDialogs.getInstance().dismissLoading();
        // The empty view is hidden on every success, even when no orders come back, so an empty
        // history shows a blank list instead of an empty state.
        this.presenter.loading.setEmptyViewVisible(false);
        // A null or empty response leaves the current rows untouched, so rows from an earlier load
        // stay on screen.
        if(result != null && result.orders != null && result.orders.size() > 0) {
            GiftOrdersVo vo = new GiftOrdersVo(result);
            // Existing orders are cleared first, so a second successful load, such as a cached
            // result followed by the network one, replaces the rows.
            this.presenter.orders.clear();
            this.presenter.orders.addAll(vo.getOrdres());
        }

    }

    @Override
    public void onFail(int code, int resultCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // A null or empty message falls back to the generic system error text for both the empty
        // view and the toast.
        if(TextUtils.isEmpty(message)) {
            message = TicketApplication.getResString(R.string.system_error_tips);
        }
        EmptyStateHelper.configure(this.presenter.loading, message, true, true, R.mipmap.net_work_error);
        AppUtils.getInstance().showToastMessage(this.presenter.activity, message);
    }
}
