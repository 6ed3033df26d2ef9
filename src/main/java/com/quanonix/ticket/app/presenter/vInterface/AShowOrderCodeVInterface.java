package com.quanonix.ticket.app.presenter.vInterface;

import com.b.a.a.c;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

/**
 * View contract for showing an order's codes.
 */
public interface AShowOrderCodeVInterface extends c {

    void showOrderCode(OrderDetailVo orderDetailVo);
    void close();
}
