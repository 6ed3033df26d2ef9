/*
 * Shows the user's level orders in a list. loadOrders sends one request tagged with the
 * presenter's hash code. OrderListCallback stores the result in orderListVo and calls refreshList,
 * which creates the TicketPosAdapter on first use and replaces its items after that. Tapping a row
 * opens the card level order detail screen for that order, and onDestroy cancels the loading
 * dialog and requests with the same tag.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.OrderIdBuilder;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.ui.adapter.TicketPosAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

public class MyOrdersPresenter
    extends BasePresenter {

    // 订单列表
    public ListView orderListView;

    // appbar文案和展示方式绑定对象
    public IconTextViewModel headerAction = new IconTextViewModel(0, TicketApplication.getResString(
            R.string.iconf_xiangzuojiantou), 8, null,
            TicketApplication.getResString(R.string.my_orders));

    // 显示（关闭）指示器和引导文案
    public ViewStateModel stateView = new ViewStateModel();

    // 皮肤
    public Skin skin;

    // 订单列表结果
    OrderListVo orderListVo;

    // 订单列表适配器
    TicketPosAdapter orderAdapter;

    // 订单服务
    OrderService orderService;

    // 构造函数，初始化组件
    public MyOrdersPresenter(Activity activity) {
        super(activity);
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceConfig.class.getName());
    }

    /**
     * 载入订单列表
     */
    public void loadOrders() {
        // The same hashCode() value is passed to cancel in onDestroy, so the two calls must use
        // the same tag.
        this.orderService.getLevelOrders(hashCode(),
                new LevelOrdersRequest(), new OrderListCallback(this));
    }

    /**
     * 刷新订单列表
     */
    void refreshList() {
        List<OrderDetailVo> orderVos = null;
        if (this.orderListVo != null) {
            orderVos = orderListVo.orderVos;
        }

        // orderListView and skin must be set before the first refresh. A null orderVos is handed
        // to the adapter when the last load returned no orders.
        if (orderAdapter == null) {
            this.orderAdapter = new TicketPosAdapter(activity, orderVos, skin);
            this.orderListView.setAdapter(orderAdapter);
        } else {

            this.orderAdapter.setItems(orderVos);
        }
        this.orderAdapter.notifyDataSetChanged();
    }

    /**
     * 查看订单详情
     * 
     * @param index
     *            订单在列表中的位置
     */
    public void openOrderDetail(int index) {
        // index is a position in orderListVo.orderVos, so this needs a loaded, non-empty list;
        // after an empty result, orderListVo is null.
        OrderDetailVo orderVo = this.orderListVo.orderVos.get(index);
        TicketFactory.getCardLevelOrderDetailActivity().params(OrderIdBuilder.create().setOrderId(orderVo.getOrderId()))
                .go(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().cancelLoading();
        orderService.cancel(hashCode());
    }

}
