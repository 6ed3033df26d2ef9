/*
 * Shows a points gift's detail screen. It makes the window background transparent and inflates the
 * data-bound layout before calling the base onCreate. Then it creates a GiftDetailPresenter and
 * binds it as the view model. The presenter also serves as the activity delegate, and unlike the
 * order screen nothing is loaded from here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter;
import com.quanonix.ticket.binding.PointGoodDetailBinding;

public class PointsGoodDetailActivity extends TicketActivity<PointGoodDetailBinding> {

    GiftDetailPresenter goodDetailPresenter;

    @Override
    public ActivityDelegate getActivityDelegate() {
        return getGoodDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_good_detail);
        super.onCreate(savedInstanceState);

        goodDetailPresenter = new GiftDetailPresenter(this);
        binding.setViewModel(goodDetailPresenter);
    }

    public GiftDetailPresenter getGoodDetailPresenter() {
        return goodDetailPresenter;
    }

}
