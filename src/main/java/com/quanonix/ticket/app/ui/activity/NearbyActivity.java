package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.NearbyPresenter;
import com.quanonix.ticket.binding.ActivityNearbyBinding;

/**
 * The places around the selected cinema (restaurants, shops or hotels, as the intent's selected
 * type says); the presenter searches them when the screen resumes.
 */
public class NearbyActivity extends TicketActivity<ActivityNearbyBinding> {
    private NearbyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby);
        super.onCreate(savedInstanceState);
        presenter = new NearbyPresenter(this);
        binding.setPresenter(presenter);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
