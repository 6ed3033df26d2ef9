/*
 * Shows the animated guide pages through a GuidePageViewModel. The view model receives the pager,
 * the indicator layout and the enter button before setupPages builds the pages.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.GuidePageViewModel;
import com.quanonix.ticket.binding.AppGuideLottieBinding;

public class AppGuideNewActivity extends TicketActivity<AppGuideLottieBinding> {

    private GuidePageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_guide_lottie);
        // viewModel is only set after super.onCreate returns, so getActivityDelegate yields null
        // during the base class's onCreate.
        viewModel = new GuidePageViewModel(this, getIntent());
        viewModel.setViewPager(binding.viewPager);
        viewModel.setIndicatorLayout(binding.guideRoundLayout);
        viewModel.setEnterButton(binding.enterButton);
        viewModel.setupPages();
        binding.setViewModel(viewModel);
    }


    @Override
    public ActivityDelegate getActivityDelegate() {
        return viewModel;
    }
}
