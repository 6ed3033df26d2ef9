/*
 * View model for the gift redemption history page. It sets up the toolbar and the row binding,
 * loads orders through GiftHistoryCallback, which fills the observable orders list, and opens a
 * row's order detail by its id. onDestroy cancels the requests tagged with this presenter's hash
 * code.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableArrayList;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.OrderIdBuilder;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class GiftHistoryPresenter extends BaseViewModel {
    public IconTextViewModel toolbar;
    public ViewStateModel loading = new ViewStateModel();
    public ItemView itemBinding;
    /**
     * An ObservableArrayList, so the bound list updates as the callback clears and refills it.
     */
    public List<GiftOrderVo> orders;

    GiftService giftService;

    public GiftHistoryPresenter(Activity context) {
        super(context);
        itemBinding = ItemView.of(95, R.layout.item_point_history);
        orders = new ObservableArrayList<>();
        toolbar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8
                , null, TicketApplication.getResString(R.string.point_history));
        giftService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
    }

    /**
     * Nothing in this class calls this method, so the owning screen has to start the load.
     */
    public void loadOrders() {
        giftService.getGiftOrders(hashCode(), new GiftHistoryCallback(this));
    }

    public void openOrderDetail(int position) {
        // The position must fall within orders, which holds rows in the same order the list shows
        // them.
        GiftOrderVo vo = orders.get(position);
        TicketFactory.getPointOrderDetail().params(OrderIdBuilder.create().setOrderId(vo.getId())).go(activity);
    }

    @Override
    public void onDestroy() {
        giftService.cancel(hashCode());
    }
}
