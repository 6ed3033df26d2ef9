/*
 * Loads the selected cinema's gift catalogue into GiftListPresenter's observable gifts list
 * through GiftListVo, with a loading dialog while the request runs. A failure sets up the network
 * error empty state only when no gifts are listed yet, so a failed refresh keeps the earlier
 * catalogue.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftListVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class GiftListCallback implements ResultCallback<GiftListMo> {
    final GiftListPresenter presenter;

    GiftListCallback(GiftListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(this.presenter.activity, "", false);
    }

    @Override
    public void onCache(boolean useCache, GiftListMo result) {
        // Cached data is applied only when the service passes true.
        if (useCache) {
            this.onSuccess(result);
        }

    }

    @Override
    public void onSuccess(GiftListMo result) {
        CommonDialogs.getInstance().dismissLoading();
        // A null or empty catalogue keeps the previous gifts and leaves the empty view as it was.
        if (result != null && result.gifts != null && !result.gifts.isEmpty()) {
            this.presenter.loading.setEmptyViewVisible(false);
            GiftListVo vo = new GiftListVo(result);
            // Clearing before adding makes a second successful load replace the rows instead of
            // duplicating them.
            this.presenter.gifts.clear();
            this.presenter.gifts.addAll(vo.getGifts());
        }

    }

    @Override
    public void onFail(int code, int resultCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        if (TextUtils.isEmpty(message)) {
            message = TicketApplication.getResString(R.string.system_error_tips);
        }

        // For example, with ten gifts already shown, a failed refresh keeps them and shows no
        // empty state.
        if (this.presenter.gifts.isEmpty()) {
            EmptyStateHelper.configure(this.presenter.loading, message, true, true, R.mipmap.net_work_error);
        }
    }
}
