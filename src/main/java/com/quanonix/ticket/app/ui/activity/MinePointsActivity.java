/*
 * Shows the points page. A presenter is created and told to load points before the layout exists.
 * The layout is then bound to it, both header texts are set, and the point query carried by the
 * launching intent is written into the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.PointBuilder;
import com.quanonix.ticket.app.presenter.membercard.MinePointsPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.MinePointsBinding;

public class MinePointsActivity extends TicketActivity<MinePointsBinding> {

    MinePointsPresenter pointsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter and its loadPoints call come before setContentView and super.onCreate, so
        // binding is still unset at this point.
        pointsPresenter = new MinePointsPresenter();
        pointsPresenter.setActivity(this);
        pointsPresenter.loadPoints();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_points);
        super.onCreate(savedInstanceState);
        binding.setViewModel(pointsPresenter);
        initHeader();
        loadPointsData();
    }

    public void initHeader() {
        binding.setSubtitle(getResources().getString(R.string.mine_point_query));
        binding.setTitle(getResources().getString(R.string.point_home));
    }

    public void loadPointsData() {
        String pointsQuery = PointBuilder.dataFromIntent(getIntent()).point;
        // Replaces the presenter's observable pointsQuery with the point value that PointBuilder
        // reads from the intent.
        pointsPresenter.pointsQuery.set(pointsQuery);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return pointsPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().cancelLoading();
        binding.unbind();
    }
}
