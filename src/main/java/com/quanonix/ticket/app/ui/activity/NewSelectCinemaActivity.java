/*
 * Hosts the cinema selection screen, which shows a list and a map of cinemas. It creates a
 * list/map view model and a presenter, links each to the other and starts the presenter. It also
 * passes the map view's lifecycle calls through and sends activity results to the presenter.
 * loadData uses both objects, so it relies on initView and bindViewModel having run first.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListView;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel;
import com.quanonix.ticket.app.presenter.booking.CinemaSelectPresenter;
import com.quanonix.ticket.app.presenter.intent.StartMainIntent;
import com.quanonix.ticket.binding.ActivitySelectCinemaMvvmBinding;

/**
 * 选择影院
 */
public class NewSelectCinemaActivity extends BaseActivityMVVM<ActivitySelectCinemaMvvmBinding> {

    public static final int REQUEST_CODE = 1;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_mvvm);
    }

    CinemaListViewModel selectPresenter;
    @Override
    protected void initView() {
        // The concrete class comes from the membercard package. It shares its simple name with the
        // imported contract interface, so it must be fully qualified here.
        selectPresenter = new com.quanonix.ticket.app.presenter.membercard.CinemaListViewModel(this);
        selectPresenter.setListView(binding.cinemaList);
        selectPresenter.setMapView(binding.mapView);
    }
    CinemaListView cinemaPresenter ;
    @Override
    protected void bindViewModel() {
        cinemaPresenter= new CinemaSelectPresenter(this);
        // Passes the startMainWhenBack flag from the launching intent, which sets whether the main
        // screen opens once a result comes back.
        cinemaPresenter.setOpenMainAfterResult(StartMainIntent.parseIntent(getIntent()).startMainWhenBack);
    }

    @Override
    protected void loadData() {
        // The view model and the presenter hold references to each other, so both links must be
        // set before onStart runs.
        selectPresenter.setView(cinemaPresenter);
        cinemaPresenter.setViewModel(selectPresenter);

        cinemaPresenter.onStart();

        binding.setViewModel(selectPresenter);

        // The map view needs lifecycle calls passed to it, starting with onCreate and the saved
        // state, before onResume reaches it.
        binding.mapView.onCreate(savedState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter, whatever its request code.
        cinemaPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Stops the presenter's pending requests so none of them completes after the screen is
        // gone.
        cinemaPresenter.cancelRequests();
    }
}
