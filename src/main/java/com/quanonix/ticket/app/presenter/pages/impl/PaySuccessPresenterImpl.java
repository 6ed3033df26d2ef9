/*
 * Backs the pay result page for one order. onInit takes orderId, orderType and an optional
 * ticketOrder from saved state or the intent. onReload reads the order from the server and picks
 * one of three views by its status, and onPause cancels the request tagged with hashCode().
 * prepareState writes the same three keys back.
 */
package com.quanonix.ticket.app.presenter.pages.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.pages.PaySuccessPresenter;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * The pay result page: reads the order back from the server and shows paid (with its tickets), still being paid, or failed.
 */
public class PaySuccessPresenterImpl extends PaySuccessPresenter {
    String orderId;
    String orderType;
    TicketOrderInfoVo ticketOrder;
    private OrderService orderService;

    @Override
    public Bundle prepareState(Bundle bundle) {
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", orderType);
        bundle.putSerializable("ticketOrder", ticketOrder);
        return bundle;
    }

    @Override
    protected void onInit(Bundle savedInstanceState, Intent intent) {
        // Saved state, when present, replaces the intent extras entirely; ticketOrder may be
        // absent and then stays null.
        Bundle extras = savedInstanceState != null ? savedInstanceState : intent.getExtras();
        orderId = (String) extras.get("orderId");
        orderType = (String) extras.get("orderType");
        ticketOrder = (TicketOrderInfoVo) extras.get("ticketOrder");
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceConfig.class.getName());
    }

    @Override
    public void onRefresh() {
        onReload();
    }

    @Override
    public void onReload() {
        if (isViewAttached()) {
            getView().loadingPayResult();
        }
        orderService.getOrder(hashCode(), orderId, orderType, new DefaultResultCallback<OrderMo>() {
            @Override
            public void onSuccess(OrderMo order) {
                if (!isViewAttached()) {
                    return;
                }
                // The order type is shown before any status check, so it appears for pending and
                // failed results too.
                getView().showType(order.orderType);
                // Only "PAID" shows success and only "UNPAID" shows pending; any other status,
                // including null, is shown as a failure.
                if ("PAID".equals(order.orderStatus)) {
                    getView().allsuccess(TicketApplication.getResString(R.string.pay_success));
                    // Tickets built from the server's ticketInfo are preferred; without them, the
                    // ticketOrder passed in is shown.
                    getView().showTicketMessage(order.ticketInfo != null ? new TicketOrderInfoVo(order.ticketInfo) : ticketOrder, order.pickUpCode);
                } else if ("UNPAID".equals(order.orderStatus)) {
                    getView().pending(TicketApplication.getResString(R.string.pay_handing));
                } else {
                    getView().fail(TicketApplication.getResString(R.string.pay_fail));
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                if (isViewAttached()) {
                    getView().loadingPayResultFail();
                }
            }
        });
    }

    /** The order's detail page, opened from the result page's button. */
    public void openOrderDetail() {
        if (isViewAttached()) {
            // Uses the same orderId and orderType keys that MyOrderDetailPresenterImpl reads in
            // onInit.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderType", orderType);
            getView().gotoOrderDetail(bundle);
        }
    }

    @Override
    public void onPause() {
        // Pausing cancels the outstanding result request; onReload or onRefresh must run again to
        // fetch the result.
        orderService.cancel(hashCode());
    }
}
