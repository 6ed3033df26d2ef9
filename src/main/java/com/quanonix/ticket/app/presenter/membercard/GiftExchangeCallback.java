/*
 * Handles the gift order creation response for GiftDetailPresenter. A loading dialog is shown at
 * start and dismissed on every outcome. A GIFT_FAILED status or a failed request ends in the
 * presenter's error prompt, and any other status moves to the result page with the returned order
 * details.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class GiftExchangeCallback implements ResultCallback<GiftOrderStatusMo> {
    final GiftDetailPresenter presenter;

    GiftExchangeCallback(GiftDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(this.presenter.activity, "", false);
    }

    @Override
    public void onCache(boolean useCache, GiftOrderStatusMo result) {
        // Cached data is applied only when the service passes true, and it then goes through the
        // same status check.
        if(useCache) {
            this.onSuccess(result);
        }

    }

    @Override
    public void onSuccess(GiftOrderStatusMo result) {
        CommonDialogs.getInstance().dismissLoading();
        // Because the constant is compared first, a null orderStatus counts as not failed and goes
        // on to placeGiftOrder.
        if("GIFT_FAILED".equals(result.orderStatus)) {
            this.presenter.showErrorDialog(result.msg);
        } else {
            this.presenter.placeGiftOrder(result);
        }

    }

    @Override
    public void onFail(int code, int resultCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        this.presenter.showErrorDialog(message);
    }
}
