/*
 * Backs the gift order detail screen. It reads the order id from the launching intent, fetches the
 * order through the gift service and exposes texts for binding. loadOrder starts the request with
 * a GiftOrderCallback, which fills order and emptyState. Until then, the id and date texts show a
 * placeholder. The view model's hashCode tags the request, so onDestroy can cancel it by the same
 * tag and close the loading dialog.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.Bindable;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.OrderIdBuilder;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;

public class GiftOrderDetailViewModel extends BaseViewModel {
    String orderId;
    GiftService orderService;
    @Bindable
    public GiftOrderVo order;
    public ViewStateModel emptyState = new ViewStateModel();
    public IconTextViewModel headerItem = new IconTextViewModel(0, TicketApplication.getAppString(R.string.iconf_xiangzuojiantou),
            View.GONE, null, TicketApplication.getAppString(R.string.point_order_detail));

    public GiftOrderDetailViewModel(Activity activity) {
        super(activity);
        orderId = OrderIdBuilder.dataFromIntent(activity.getIntent()).orderId;
        orderService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
    }

    public void loadOrder() {
        orderService.getGiftOrderDetail(hashCode(), orderService.createGiftOrderDetailRequest(orderId), new GiftOrderCallback(this));
    }

    @Bindable
    public String getOrderIdText() {
        // Before a response arrives, both texts are built with "---" in place of the value.
        if (order != null) {
            return TicketApplication.getStringWithArgs(R.string.point_order_id, order.getId());
        } else {
            return TicketApplication.getStringWithArgs(R.string.point_order_id, "---");
        }
    }

    @Bindable
    public String getOrderDateText() {
        if (order != null) {
            return TicketApplication.getStringWithArgs(R.string.point_order_date, order.getCreateTime());
        } else {
            return TicketApplication.getStringWithArgs(R.string.point_order_date, "---");
        }
    }

    @Override
    public void onDestroy() {
        // This uses the same hashCode tag as loadOrder, so only this view model's requests are
        // cancelled.
        orderService.cancel(hashCode());
        CommonDialogs.getInstance().cancelLoading();
    }
}
