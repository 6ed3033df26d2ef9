/*
 * Screen that builds a goods view model from the launching intent, pairs it with a GoodsPresenter
 * and hands both to the layout. loadData relies on the presenter that bindViewModel creates, so
 * bindViewModel must run first.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel;
import com.quanonix.ticket.binding.GoodsListMvvmBinding;

/**
 * Goods (snacks) of a cinema, after a seat lock or on their own: the goods list, the chosen goods'
 * summary, the lock's countdown, and on to the order.
 */
public class NewGoodListActivity extends BaseActivityMVVM<GoodsListMvvmBinding> {
    GoodsPresenter presenter;
    GoodsSelectViewModel viewModel;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_list_mvvm);
    }

    @Override
    protected void bindViewModel() {
        // Everything the screen knows about the cinema, schedule, seats and preselected good comes
        // from this parsed intent.
        CinemaParamsFactory params = CinemaParamsFactory.parseIntent(getIntent());
        viewModel = new GoodsSelectViewModel();
        viewModel.setActivity(this);
        viewModel.binding = binding;
        viewModel.cinema = params.cinema;
        viewModel.schedule = params.schedule;
        viewModel.lockedSeats = params.seats;
        // The intent's activityId is stored as seatLabel.
        viewModel.seatLabel = params.activityId;
        viewModel.currentGood = params.good;
        // The presenter and the view model point at each other: the presenter drives the view
        // model as its view, and the view model reports selections back to the presenter.
        presenter = new GoodsPresenter();
        presenter.activity = this;
        presenter.view = viewModel;
        viewModel.selectionListener = presenter;
        // The layout reaches them under the names goodsPresenter and lockSeatsPresenter.
        binding.setGoodsPresenter(presenter);
        binding.setLockSeatsPresenter(viewModel);
    }

    @Override
    protected void loadData() {
        // The goods are requested first, then the lock timeout is checked.
        presenter.queryGoods();
        presenter.checkLockTimeout();
    }
}
