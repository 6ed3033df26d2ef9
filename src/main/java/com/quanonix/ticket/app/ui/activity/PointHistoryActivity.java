/*
 * Shows a list backed by a GiftHistoryPresenter. onCreate makes the window background transparent,
 * inflates the layout and registers the empty view for the list. It then creates the presenter,
 * attaches it to the binding and starts loading orders. The same presenter is returned as the
 * activity delegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.GiftHistoryPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ActivityPointHistoryBinding;

public class PointHistoryActivity extends TicketActivity<ActivityPointHistoryBinding> {

    GiftHistoryPresenter presenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        // Returns null until onCreate assigns the presenter, which happens only after
        // super.onCreate.
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_history);
        // The empty view is registered before loading begins.
        binding.orderList.setEmptyView(binding.emptyView);
        super.onCreate(savedInstanceState);
        presenter = new GiftHistoryPresenter(this);
        binding.setPresenter(presenter);
        presenter.loadOrders();
    }

    public GiftHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any loading dialog still open is cancelled after the base class has been torn down.
        CommonDialogs.getInstance().cancelLoading();
    }
}
