/*
 * Shows the points home screen. After the base onCreate it inflates the data-bound layout, fixes
 * the banner's ratio, binds a GiftListPresenter as view model and calls loadData. That presenter
 * is returned as the activity delegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.GiftListPresenter;
import com.quanonix.ticket.binding.PointHomeBinding;

public class PointsHomeActivity extends TicketActivity<PointHomeBinding> {

    GiftListPresenter homePresenter;

    /**
     * Fixed value handed to the banner's setRatio on every create.
     */
    private static final float HEADER_RATIO = 0.4063f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate, so binding is still unset while the base class runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_home);
        
        binding.banner.setRatio(HEADER_RATIO);

        homePresenter = new GiftListPresenter(this);
        binding.setViewModel(homePresenter);

        homePresenter.loadData();
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return homePresenter;
    }

}
