/*
 * Shows the status of a points order. The data-bound layout is inflated and a
 * PointConsumeViewModel created before the base onCreate runs, so both are set by then. Pressing
 * back is sent to the view model instead of using the default behaviour.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.PointConsumeViewModel;
import com.quanonix.ticket.binding.PointOrderStatusBinding;

public class PointsOrderStatusActivity extends TicketActivity<PointOrderStatusBinding> {

    PointConsumeViewModel orderStatusPresenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getOrderStatusPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_status);

        // Created ahead of super.onCreate so getActivityDelegate already returns a non-null view
        // model during base setup.
        orderStatusPresenter = new PointConsumeViewModel(this);
        super.onCreate(savedInstanceState);

        binding.setViewModel(orderStatusPresenter);
    }

    public PointConsumeViewModel getOrderStatusPresenter() {
        return orderStatusPresenter;
    }

    @Override
    public void onBackPressed() {
        orderStatusPresenter.openMainCleared();
    }

}
