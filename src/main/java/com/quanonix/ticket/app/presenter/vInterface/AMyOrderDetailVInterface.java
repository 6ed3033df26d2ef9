/*
 * Declares the order detail view. The presenter fills it with an OrderDetailVo and a title,
 * signals when the countdown finishes, shows codes, dials the cinema and lists goods. It also
 * drives cancelling, with separate loading, success and failure callbacks. payOrder and
 * cancelOrder are invoked on the view with the order number (plus payAffair and payMethod) as
 * Strings, and getContext supplies an Activity.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

import java.util.List;

public interface AMyOrderDetailVInterface extends MvpView {

    void updateOrderDetail(OrderDetailVo detailVo);
    void updateTitle(String title);
    void countDownFinish();
    void gotoSuccess(Bundle bundle);
    void justBack();
    void callCinemaPhone(String phoneNum);
    /**
     * netfee is a String here, whereas both confirm-order contracts pass netfee as an int.
     */
    void showCodesDetail(String cinemaNo, String netfee);
    void gotoGoodsListView(List<GoodVo> goodsList);
    void showCancelOrderLoading();
    void showTips(String str);
    void cancelLoadingView();
    void showErrorView(String str);
    void showLoadingView();
    void cancelOrderFail(String str);
    void cancelOrderSuccess();
    void payOrder(String orderNo, String payAffair, String payMethod);
    void cancelOrder(String orderNo);
    void goBackToMain();
    Activity getContext();
}
