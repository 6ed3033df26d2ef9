/*
 * Backs the my-orders page with two lists, unpaidOrders and paidOrders, both owned here and filled
 * by OrdersCallback. loadOrders starts both requests at once under the hashCode() tag. Each
 * response replaces its own list and is pushed to the view, and openOrder then reads from these
 * lists to open the detail page. release cancels the requests and detaches the view.
 */
package com.quanonix.ticket.app.presenter.pages.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.pages.MyOrdersPresenter;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's orders in two lists, unpaid and paid (refunded ones included), each read from the server.
 */
public class MyOrdersPresenterImpl extends MyOrdersPresenter {
    private OrderService orderService;
    public final List<OrderDetailVo> unpaidOrders = new ArrayList<>();
    public final List<OrderDetailVo> paidOrders = new ArrayList<>();

    @Override
    public Bundle prepareState(Bundle bundle) {
        return bundle;
    }

    @Override
    public void onInit(Bundle savedInstanceState, Intent intent) {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceConfig.class.getName());
    }

    /** Loads both lists; the order lists have no pages. */
    @Override
    public OrderDetailVo loadOrders(int page, int size) {
        // page and size are ignored and null is returned; results reach the view only through the
        // two callbacks.
        if (isViewAttached()) {
            getView().loadingUnpaidOrders();
        }
        // getOrderList fills the unpaid list and getOrderListFiltered(false) fills the paid one;
        // the boolean given to each OrdersCallback decides which list it writes.
        orderService.getOrderList(hashCode(), new OrdersCallback(false));
        if (isViewAttached()) {
            getView().loadingPaidOrders();
        }
        orderService.getOrderListFiltered(hashCode(), false, new OrdersCallback(true));
        return null;
    }

    class OrdersCallback extends DefaultResultCallback<OrderListMo> {
        final boolean paid;

        OrdersCallback(boolean paid) {
            this.paid = paid;
        }

        @Override
        public void onSuccess(OrderListMo result) {
            List<OrderDetailVo> list = paid ? paidOrders : unpaidOrders;
            // Each response replaces its list rather than adding to it, so a reload does not
            // duplicate orders; a null result or null orders leaves the list empty.
            list.clear();
            if (result != null && result.orders != null) {
                for (OrderMo order : result.orders) {
                    list.add(new OrderDetailVo(order));
                }
            }
            if (isViewAttached()) {
                if (paid) {
                    getView().receivePaidOrders(list);
                } else {
                    getView().receiveUnpaidOrders(list);
                }
                // noOrders is raised only when both lists are empty at the moment this response is
                // handled.
                if (paidOrders.isEmpty() && unpaidOrders.isEmpty()) {
                    getView().noOrders();
                }
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String message) {
            // A failure leaves that list as it was, and the order_list_empty text is shown when
            // the server gave no message.
            if (isViewAttached()) {
                getView().loadMyOrdersfail(message != null ? message : TicketApplication.getResString(R.string.order_list_empty));
            }
        }
    }

    @Override
    public void onOrdersLoaded(OrderDetailVo orderDetailVo) {
    }

    /** Opens one order of a list (0 unpaid, 1 paid). */
    public void openOrder(int tab, int position) {
        // Any tab other than 0 reads the paid list, and a position outside the list throws from
        // List.get. The bundle keys are the ones MyOrderDetailPresenterImpl reads in onInit.
        OrderDetailVo order = (tab == 0 ? unpaidOrders : paidOrders).get(position);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", order.getOrderId());
        bundle.putString("orderType", order.getOrderType());
        if (isViewAttached()) {
            getView().gotoOrderDetail(bundle);
        }
    }

    @Override
    public void onReload() {
        loadOrders(0, 0);
    }

    @Override
    public void onRefresh() {
        loadOrders(0, 0);
    }

    @Override
    public void setEmptyVisible(boolean b) {
    }

    @Override
    public void setRefreshing(boolean b) {
    }

    @Override
    public void setLoadingMore(boolean b) {
    }

    @Override
    public void setEnabled(boolean b) {
    }

    @Override
    public void onPause() {
    }

    public void release() {
        orderService.cancel(hashCode());
        detachView(false);
    }
}
