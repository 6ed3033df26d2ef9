/*
 * Backs the detail page for one order named by orderId and orderType. onReload fetches the order
 * into the order field and showContent draws it. closeOrder and refundOrder send cancel and refund
 * requests and reload on success, and onCountdownFinish reloads as well. Every request uses
 * hashCode() as its tag, which release cancels.
 */
package com.quanonix.ticket.app.presenter.pages.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.pages.MyOrderDetailPresenter;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderMo;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * One order (extras orderId, orderType): its detail from the server, paying it while unpaid, cancelling it while
 * unpaid, refunding it once paid; the server decides what is allowed.
 */
public class MyOrderDetailPresenterImpl extends MyOrderDetailPresenter {
    String orderId;
    String orderType;
    boolean backToMain;
    OrderDetailVo order;
    private OrderService orderService;

    /**
     * Writes the same three keys onInit reads, so a restored page shows the same order and the
     * same back behaviour.
     */
    @Override
    public Bundle prepareState(Bundle bundle) {
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", orderType);
        bundle.putBoolean("should_back_to_main", backToMain);
        return bundle;
    }

    @Override
    public void onInit(Bundle savedInstanceState, Intent intent) {
        // Saved state replaces the intent extras as a whole, not key by key; a missing
        // should_back_to_main reads as false.
        Bundle extras = savedInstanceState != null ? savedInstanceState : intent.getExtras();
        orderId = (String) extras.get("orderId");
        orderType = (String) extras.get("orderType");
        backToMain = extras.getBoolean("should_back_to_main");
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceConfig.class.getName());
    }

    @Override
    public void onReload() {
        showProgress();
        // order is stored whether or not the view is attached; showContent draws it only while
        // attached and only once order is set.
        orderService.getOrder(hashCode(), orderId, orderType, new DefaultResultCallback<OrderMo>() {
            @Override
            public void onSuccess(OrderMo result) {
                order = new OrderDetailVo(result);
                showContent();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                if (isViewAttached()) {
                    getView().showErrorView(message);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        onReload();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void showProgress() {
        if (isViewAttached()) {
            getView().showLoadingView();
        }
    }

    @Override
    public void hideProgress() {
        if (isViewAttached()) {
            getView().cancelLoadingView();
        }
    }

    @Override
    public void showContent() {
        if (isViewAttached() && order != null) {
            getView().cancelLoadingView();
            getView().updateTitle(TicketApplication.getResString(R.string.order_detail));
            getView().updateOrderDetail(order);
        }
    }

    /**
     * An empty result is shown with the same error view as a load failure.
     */
    @Override
    public void showEmpty() {
        showLoadError();
    }

    @Override
    public void showLoadError() {
        if (isViewAttached()) {
            getView().showErrorView(TicketApplication.getResString(R.string.get_pay_info_fail));
        }
    }

    /** Pays the unpaid order with the pay tool it was created with. */
    @Override
    public void onSubmit() {
        if (isViewAttached() && order != null && order.payInfo != null) {
            getView().payOrder(order.getOrderId(), order.payInfo.getResult(), order.payInfo.getPayMethod());
        }
    }

    /**
     * Only passes the order id to the view's cancelOrder; the server call itself is made by
     * closeOrder.
     */
    @Override
    public void onSubmitBlocked() {
        if (isViewAttached() && order != null) {
            getView().cancelOrder(order.getOrderId());
        }
    }

    public void closeOrder() {
        if (isViewAttached()) {
            getView().showCancelOrderLoading();
        }
        // Cancels by the orderId and orderType fields, so it works before the detail has loaded.
        // On success the order is read again even if the view has detached.
        orderService.cancelOrder(hashCode(), new CancelOrderMo(orderId, orderType), new DefaultResultCallback<BaseMo>() {
            @Override
            public void onSuccess(BaseMo result) {
                if (isViewAttached()) {
                    getView().cancelOrderSuccess();
                }
                onReload();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                if (isViewAttached()) {
                    getView().cancelOrderFail(message);
                }
            }
        });
    }

    public void refundOrder() {
        if (isViewAttached()) {
            getView().showCancelOrderLoading();
        }
        // The cinema link id comes from the loaded detail; before the detail loads, null is sent.
        String cinemaLinkId = order != null ? order.getCinemaLinkId() : null;
        orderService.operateOrder(hashCode(), new RefundOrderRequestMo(cinemaLinkId, orderType, orderId), new DefaultResultCallback<BaseMo>() {
            @Override
            public void onSuccess(BaseMo result) {
                // Success reloads the order so the page shows what the server now holds; failure
                // shows the server's message as a tip instead.
                if (isViewAttached()) {
                    getView().cancelLoadingView();
                }
                onReload();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                if (isViewAttached()) {
                    getView().cancelLoadingView();
                    getView().showTips(message);
                }
            }
        });
    }

    /** The unpaid order's time ran out: the server has let it go, so it is read again. */
    public void onCountdownFinish() {
        if (isViewAttached()) {
            getView().countDownFinish();
        }
        onReload();
    }

    /** Back: to the main screen when the order came straight from paying, else to the page before. */
    public void onBack() {
        // Does nothing while the view is detached; backToMain comes from the should_back_to_main
        // extra or saved state.
        if (isViewAttached()) {
            if (backToMain) {
                getView().goBackToMain();
            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * Cancels every request this presenter made, since all of them were tagged with hashCode().
     */
    public void release() {
        orderService.cancel(hashCode());
    }
}
