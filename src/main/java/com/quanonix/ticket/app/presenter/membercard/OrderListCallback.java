/*
 * Connects the order list request to MyOrdersPresenter. It shows and hides the loading dialog,
 * writes the result to orderListVo and refreshes the list, and on failure turns on the error state
 * view.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/** 加载订单列表的回调 */
class OrderListCallback
    implements ResultCallback<OrderListMo> {

    private final MyOrdersPresenter presenter;

    OrderListCallback(MyOrdersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(presenter.activity, "", false);
    }

    /**
     * Cached data only closes the dialog; the list is filled from onSuccess alone.
     */
    @Override
    public void onCache(boolean hasMore, OrderListMo data) {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(OrderListMo data) {
        CommonDialogs.getInstance().dismissLoading();

        // 关闭缺省页
        presenter.stateView.setEmptyViewVisible(false);

        // A null response or an empty orders list clears orderListVo, so refreshList gives the
        // adapter a null list.
        if (data != null && data.orders != null && !data.orders.isEmpty()) {

            presenter.orderListVo = new OrderListVo(data);
        } else {
            presenter.orderListVo = null;
        }

        // 刷新列表
        presenter.refreshList();
    }

    @Override
    public void onFail(int errCode, int userTip, String errMsg) {
        CommonDialogs.getInstance().dismissLoading();

        // 开启异常缺省页
        presenter.stateView.setEmptyViewVisible(true);
        // The shown text is errMsg followed by a request to refresh and retry.
        EmptyStateHelper.configure(presenter.stateView, (errMsg + ",请刷新重试"), true, true,
                R.mipmap.net_work_error);
    }
}
