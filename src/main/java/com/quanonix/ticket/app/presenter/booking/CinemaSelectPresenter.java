/*
 * Drives a cinema-picking screen. It fetches cinemas for the stored city and coordinates, saves
 * the chosen cinema in preferences and closes the activity with RESULT_OK. Changing the city opens
 * a child screen for result; on return the view's city title is refreshed and the cinemas are
 * fetched again. Every request is tagged with this presenter's hashCode so cancelRequests can drop
 * the pending ones.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListView;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel;
import com.quanonix.ticket.app.presenter.intent.FinishForwardIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.biz.requestMo.CinemaListMo2;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.factory.TicketFactory;

public class CinemaSelectPresenter implements CinemaListView {
    Activity activity;

    CinemaService cinemaService;

    CinemaListViewModel view;

    /**
     * When true, finishing also launches NewMainActivity; it must be set through
     * setOpenMainAfterResult before a cinema is chosen.
     */
    boolean openMainAfterResult;

    public CinemaSelectPresenter(Activity activity) {
        this.activity = activity;
        this.cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
    }

    @Override
    public void reloadCinemas() {
        requestCinemas();

    }

    @Override
    public void setViewModel(CinemaListViewModel view) {
        this.view = view;
    }

    @Override
    public CinemaListViewModel getViewModel() {
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any OK result counts as a city change; setViewModel
        // must have been called first or view is null here.
        if (resultCode == Activity.RESULT_OK) {
            view.refreshCityTitle();
            requestCinemas();
        }
    }

    @Override
    public void openCinema(CinemaVo v) {
        // The cinema is saved before the activity closes, so whoever reads preferences next sees
        // the new selection.
        AppPreferences.setCinemaVo(v);
        finishView();
    }

    @Override
    public void finishView() {
        if (openMainAfterResult) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.startActivity(new Intent(activity, NewMainActivity.class));
            activity.finish();

        } else {
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        }
    }

    @Override
    public void cancelSelection() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();

    }

    @Override
    public void selectCity() {
        // Request code 1 comes back through onActivityResult, which ignores the code.
        TicketFactory.getSelectCity()
                .params(FinishForwardIntent.newInstance().setJustFinish(true))
                .goForResult(activity, 1);
    }

    @Override
    public void setOpenMainAfterResult(boolean openMainAfterResult) {
        this.openMainAfterResult = openMainAfterResult;
    }

    @Override
    public void cancelRequests() {
        // Uses the same hashCode tag that requestCinemas passes, so only this presenter's requests
        // are cancelled.
        cinemaService.cancel(this.hashCode());
    }

    @Override
    public void onStart() {
        requestCinemas();
    }

    void requestCinemas() {
        // Values are read fresh on each call, so a city picked on the child screen is used;
        // cityCode is also handed to the callback.
        String cityCode = AppPreferences.getSelectCityCode();
        String longitude = AppPreferences.getLongitude();
        String latitude = AppPreferences.getLatitude();
        cinemaService.getCinemas(this.hashCode(), new CinemaListMo2(cityCode, longitude, latitude), new CinemaListCallback(this, cityCode));
    }

}
