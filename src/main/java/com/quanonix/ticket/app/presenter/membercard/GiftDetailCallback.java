/*
 * Receives the gift detail response for GiftDetailPresenter. A loading dialog opens at start, and
 * both onSuccess and onFail dismiss it. A good result becomes the presenter's GiftVo and triggers
 * binding notifications; otherwise the presenter's empty state is set up with an error message and
 * the gift image.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class GiftDetailCallback implements ResultCallback<GiftMo> {
    final GiftDetailPresenter presenter;

    GiftDetailCallback(GiftDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(this.presenter.activity, "", false);
    }

    @Override
    public void onCache(boolean useCache, GiftMo result) {
        // Cached data is applied only when the service passes true, and it then behaves exactly
        // like a network success.
        if(useCache) {
            this.onSuccess(result);
        }

    }

    @Override
    public void onSuccess(GiftMo result) {
        CommonDialogs.getInstance().dismissLoading();
        if(result != null) {
            this.presenter.loading.setEmptyViewVisible(false);
            this.presenter.gift = new GiftVo(result);
            this.presenter.notifyPropertyChanged(75);
            this.presenter.notifyPropertyChanged(162);
            this.presenter.notifyPropertyChanged(55);
            this.presenter.notifyPropertyChanged(163);
        } else if(this.presenter.gift == null) {
            this.presenter.loading.setEmptyViewVisible(true);
            EmptyStateHelper.configure(this.presenter.loading, TicketApplication.getResString(R.string.system_error_tips), true, true, R.mipmap.empty_gift);
        }

    }

    @Override
    public void onFail(int code, int resultCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // A null or empty message falls back to the generic system error text, which both the
        // toast and the empty view then use.
        if(TextUtils.isEmpty(message)) {
            message = TicketApplication.getResString(R.string.system_error_tips);
        }

        AppUtils.getInstance().showToastMessage(this.presenter.activity, message);
        // Unlike the null-result path, this configures the empty state even when a gift is already
        // on screen.
        EmptyStateHelper.configure(this.presenter.loading, message, true, true, R.mipmap.empty_gift);
    }
}
