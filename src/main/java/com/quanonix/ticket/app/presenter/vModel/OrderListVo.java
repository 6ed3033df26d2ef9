/*
 * Converts an OrderListMo into a list of OrderDetailVo view objects, one per usable order entry,
 * built once in the constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListVo {
    public static String TICKET = "TICKET";
    public static String GOODS = "GOODS";
    public static String TICKET_GOODS = "TICKET_GOODS";

    public List<OrderDetailVo> orderVos;

    public OrderListVo(OrderListMo orderListMo){
        fillOrders(orderListMo);
    }

    private void fillOrders(OrderListMo orderListMo){
        // When isEmpty3 holds for the model or its orders, orderVos is left null rather than set
        // to an empty list, so readers must check for null.
        if(AppUtils.getInstance().isEmpty3(orderListMo) || AppUtils.getInstance().isEmpty3(orderListMo.orders))
            return;
        orderVos = new ArrayList<>();
        for (OrderMo orderMo : orderListMo.orders) {
            // Entries for which isEmpty3 holds are skipped, so orderVos can be shorter than the
            // orders list.
            if(AppUtils.getInstance().isEmpty3(orderMo)) continue;
            OrderDetailVo orderDetailVo = new OrderDetailVo(orderMo);
            orderVos.add(orderDetailVo);
        }

    }
}
