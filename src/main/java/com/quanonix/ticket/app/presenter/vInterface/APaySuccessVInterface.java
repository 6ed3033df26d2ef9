/*
 * Declares the payment result view: the presenter shows loading or a failed lookup, then a
 * pending, full-success or failure outcome with a message. It can also show ticket info, open
 * order detail by Bundle, or return to the main page or go back.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;

public interface APaySuccessVInterface extends MvpView {

    void loadingPayResult();
    void loadingPayResultFail();
    void showLoading(String message);
    void showType(String type);
    void showTicketMessage(TicketOrderInfoVo ticketInfo, String message);
    void pending(String message);
    void allsuccess(String message);
    void fail(String message);
    void gotoOrderDetail(Bundle bundle);
    void backToMain();
    void justBack();
}
