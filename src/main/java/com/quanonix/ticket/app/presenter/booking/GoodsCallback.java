/*
 * Handles the goods query's events for a GoodsPresenter, moving data into the presenter's view
 * model and empty state. Start shows a loading dialog, hides the empty view and enables submit. A
 * cached result fills the view. Success closes the dialog and either shows a no-goods state or
 * binds the goods and redraws the summary. Failure closes it, shows a network error state and
 * disables submit.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.membercard.EmptyStateHelper;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class GoodsCallback implements ResultCallback<GoodsMo> {
    final GoodsPresenter presenter;

    GoodsCallback(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.load_good_list), false);
        presenter.view.selectionState.setEmptyViewVisible(false);
        presenter.view.setSubmitEnabled(true);
    }

    @Override
    public void onCache(boolean hasCache, GoodsMo result) {
        // Cached goods are bound to the view, but the summary list is not redrawn and the loading
        // dialog stays open.
        if (hasCache) {
            presenter.view.setGoods(result);
            presenter.view.setSubmitEnabled(true);
            presenter.view.selectGoods(result);
            presenter.view.initAdapter(presenter.activity, presenter);
        }
    }

    @Override
    public void onSuccess(GoodsMo resultData) {
        CommonDialogs.getInstance().dismissLoading();
        // The no-goods state shows only when all three lists are null or empty. Any single
        // non-empty list is enough to bind.
        if (presenter.isNullOrEmpty(resultData.goodsInfo)
                && presenter.isNullOrEmpty(resultData.groupPackageGoodsInfo)
                && presenter.isNullOrEmpty(resultData.packageGoodsInfo)) {
            EmptyStateHelper.configure(presenter.view.selectionState, TicketApplication.getResString(R.string.has_no_good), false, true, R.drawable.icon_fenghuang);
        } else {
            // Goods are stored and bound before the adapter is built, so showGoodList reads the
            // new goods list.
            presenter.view.setGoods(resultData);
            presenter.view.selectGoods(resultData);
            presenter.view.initAdapter(presenter.activity, presenter);
            presenter.view.refreshBindings();
            presenter.showGoodList();
        }
    }

    @Override
    public void onFail(int code, int resId, String message) {
        CommonDialogs.getInstance().dismissLoading();
        EmptyStateHelper.configure(presenter.view.selectionState,
                message, true, true, R.mipmap.net_work_error);
        presenter.view.setSubmitEnabled(false);
        presenter.view.refreshBindings();
        // Failure code 3 also shows the login toast and closes the activity.
        if (code == 3) {
            AppUtils.getInstance().showToastRes(R.string.please_login);
            presenter.activity.finish();
        }
    }
}
