/*
 * Shows one nearby place with AddressCopyPresenter, which is both the layout's presenter and the
 * screen's ActivityDelegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.AddressCopyPresenter;
import com.quanonix.ticket.binding.ActivityNearbyDetailBinding;

/**
 * One nearby place handed on by PoiIntent: its address can be copied and its phone dialled.
 */
public class NearbyDetailActivity extends TicketActivity<ActivityNearbyDetailBinding> {
    private AddressCopyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and binding are set before super.onCreate, as in the other
        // binding-based screens here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_detail);
        super.onCreate(savedInstanceState);
        presenter = new AddressCopyPresenter(this);
        binding.setPresenter(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
