/*
 * Declares the member card recharge view. The presenter loads the pay tools and passes them with a
 * default method ID. It reports input problems such as an empty amount, an illegal amount, a value
 * below the minimum or above the maximum, and no chosen pay method. It then shows recharge or
 * payment failure, or success with a Bundle.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;

import java.util.List;

public interface AMemberCardRechargeVInterface extends MvpView {

    void illegal();
    void loadingPayTool();
    void receivePaymenthod(List<PayToolVo> tools,int defaultPayMethodID);
    void loadingPayToolFail(String error);
    void cancelLoading();
    void rechargeMoneyIsEmpty();
    void illegalMoney();
    void rechargeing();
    void payFail(String error);
    void rechargeFail(String error);
    void rechargeSuccess(Bundle bundle);
    Activity getActivity();
    /**
     * Six separate receiveMinRecharge callbacks each take one amount as a String, and nothing in
     * the signatures ties a given slot to a particular value.
     */
    void receiveMinRecharge1(String money);
    void receiveMinRecharge2(String string);
    void receiveMinRecharge3(String string);
    void receiveMinRecharge4(String string);
    void receiveMinRecharge5(String string);
    void receiveMinRecharge6(String string);
    void selectPayMethodIsEmpty();
    void inputBiggerThanMin();
    void intputSmallerThanMax(String str);
}
