/*
 * Shows one cinema on an AMap map view: onCreate resolves the cinema id from the intent, fetches
 * its detail through the cinema service and on success calls showCinema. showCinema puts the name
 * in the header, the address below, and one marker with a zoomed camera when the coordinates
 * parse. Every activity lifecycle step is forwarded to the map view, and onDestroy cancels the
 * request by this activity's hashCode.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.binding.CinemaMapBinding;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

import butterknife.ButterKnife;

/**
 * The cinema on the map: one marker at its position and its address below.
 */
public class CinemaMapActivity extends TicketActivity<CinemaMapBinding> {
    private CinemaService cinemaService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before super.onCreate and before the map view is used below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_map);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The map view needs the saved state on create, as with the later lifecycle calls
        // forwarded to it.
        binding.mapView.onCreate(savedInstanceState);
        CinemaParamsFactory params = CinemaParamsFactory.parseIntent(getIntent());
        // Same fallback as the detail screen: explicit id, else the passed cinema's link id, else
        // null.
        String cinemaId = params.cinemaId != null ? params.cinemaId : params.cinema != null ? params.cinema.getCinemaLinkId() : null;
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        // Only success is handled here; failures fall to DefaultResultCallback's own handling,
        // leaving the map without a marker.
        cinemaService.getCinemaDetail(hashCode(), cinemaId, new DefaultResultCallback<CinemaDetailMo>() {
            @Override
            public void onSuccess(CinemaDetailMo detail) {
                showCinema(detail);
            }
        });
    }

    void showCinema(CinemaDetailMo detail) {
        // The header shows the cinema name, and the address goes in the text under the map.
        binding.setAddress(detail.cinemaName);
        binding.cinemaPositionText.setText(detail.address);
        try {
            // A null coordinate throws NullPointerException and bad text throws
            // NumberFormatException; both are RuntimeExceptions caught below. Example: latitude ""
            // leaves the map without marker or camera move.
            LatLng position = new LatLng(Double.parseDouble(detail.latitude), Double.parseDouble(detail.longitude));
            binding.mapView.getMap().addMarker(new MarkerOptions().position(position).title(detail.cinemaName).snippet(detail.address));
            // Zoom level 16 centres the camera on the marker at street scale.
            binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
        } catch (RuntimeException e) {
            // A cinema without coordinates gets no marker; its address still shows.
        }
    }

    void onClickBackBtn() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call is forwarded to the map view after the activity's own step, as the
        // map view requires.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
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
        // Cancels with the hashCode tag used in onCreate before the map view is destroyed.
        cinemaService.cancel(hashCode());
        binding.mapView.onDestroy();
    }
}
