/*
 * Shows the member's level orders. A MyOrdersPresenter is created first, then given the order list
 * view and the current skin and asked to load orders, with binding.emptyView registered as the
 * list's empty view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.MyOrdersPresenter;
import com.quanonix.ticket.binding.ActivityLevelOrdersBinding;

public class ActivityLevelOrders extends TicketActivity<ActivityLevelOrdersBinding> {

    MyOrdersPresenter presenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate, so getActivityDelegate already returns
        // it while the base class initialises.
        presenter = new MyOrdersPresenter(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_orders);
        binding.orderListView.setEmptyView(binding.emptyView);
        // The list view is handed over before loadOrders runs; the skin is set only afterwards.
        presenter.orderListView = binding.orderListView;
        presenter.loadOrders();
        presenter.skin = currentSkin;
        binding.setPresenter(presenter);
    }

    public MyOrdersPresenter getPresenter() {
        return presenter;
    }

}
