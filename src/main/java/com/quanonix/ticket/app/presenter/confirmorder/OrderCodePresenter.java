/*
 * Shows the code of one order. init reads orderId and orderType from the launching Intent and
 * resolves the order service, and it closes the view when either extra is missing. onReload
 * fetches the order through OrderCodeCallback, which puts the result into orderCodeVo and the
 * view. Requests are tagged with this presenter's hashCode so that onCancel can stop them.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.impl.BaseOrderCodePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.util.StringUtils2;

public class OrderCodePresenter extends BaseOrderCodePresenter {

    private static final String TAG = OrderCodePresenter.class.getSimpleName();

    public static final int TYPE_ORDER = 1;
    public static final int TYPE_PAYMENT = 2;

    private OrderService orderService;

    private String orderId;
    private String orderType;
    /**
     * Set by OrderCodeCallback after a successful lookup; null before that.
     */
    OrderDetailVo orderCodeVo;

    @Override
    public void init(AShowOrderCodeVInterface view, Bundle savedInstanceState, Intent intent) {
        super.init(view, savedInstanceState, intent);
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("orderType");
        initOrderService();
        // Without both extras there is nothing to look up, so handleResult closes the view and
        // init stops.
        if (orderId == null || orderType == null) {
            handleResult(0);
            return;
        }
        initOrderService();
    }

    private void initOrderService() {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceConfig.class.getName());
    }

    @Override
    public void onInit(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void onReload() {
        // No request is made while orderId is empty.
        if (!StringUtils2.isEmpty(orderId))
            orderService.getOrder(hashCode(), orderId, orderType, new OrderCodeCallback(this));
    }

    @Override
    public void handleResult(int requestCode) {
        // Every request code, including the 0 sent from init, reaches the default branch and
        // closes the view.
        switch (requestCode){
            default:
                getView().close();
        }
    }

    @Override
    public void onCancel(boolean stopService) {
        // 取消请求
        orderService.cancel(hashCode());
        super.onCancel(stopService);
    }

}
