/*
 * Declares the my-orders view. It receives unpaid and paid order lists in separate calls, each
 * with its own loading method, plus a shared failure message and a no-orders state.
 * getGoToMyOrderDetailIntent returns an Intent from the view to the presenter, alongside
 * Bundle-based navigation to order detail or success.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

import java.util.List;

public interface AMyOrdersVInterface extends MvpView {

    void gotoOrderDetail(Bundle data);
    void loadingUnpaidOrders();
    void loadingPaidOrders();
    void receiveUnpaidOrders(List<OrderDetailVo> list);
    void receivePaidOrders(List<OrderDetailVo> list);
    void loadMyOrdersfail(String error);
    void noOrders();
    void goBackToMain();
    void showLoadingDialog(String str);
    void cancelLoadingDialog();
    void showTips(String tips);
    void gotoSuccess(Bundle data);
    Activity getContext();
    Intent getGoToMyOrderDetailIntent();
}
