/*
 * Declares a view that shows an order's code from an OrderDetailVo and can close itself.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

public interface AShowOrderCodeVInterface extends MvpView {

    void showOrderCode(OrderDetailVo orderDetailVo);
    void close();
}
