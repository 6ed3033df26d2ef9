/*
 * Shows a gift order's detail screen. onCreate makes the window background transparent and
 * inflates the data-bound layout before the base onCreate runs. It then creates a
 * GiftOrderDetailViewModel, sets it as the layout's view model and calls loadOrder. The same
 * object is the activity delegate, so getActivityDelegate returns null until it has been created.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.GiftOrderDetailViewModel;
import com.quanonix.ticket.binding.PointOrderDetailBinding;

public class PointOrderDetailActivity extends TicketActivity<PointOrderDetailBinding> {

    GiftOrderDetailViewModel orderDetailPresenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getOrderDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // binding is assigned here so it is already set when TicketActivity.onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_detail);
        super.onCreate(savedInstanceState);

        orderDetailPresenter = new GiftOrderDetailViewModel(this);
        binding.setViewModel(orderDetailPresenter);
        orderDetailPresenter.loadOrder();
    }

    public GiftOrderDetailViewModel getOrderDetailPresenter() {
        return orderDetailPresenter;
    }

}
