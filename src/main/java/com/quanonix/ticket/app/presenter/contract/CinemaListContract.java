/*
 * Defines the MVVM contract of a cinema screen that can show cinemas in a ListView and on an AMap
 * MapView. The view model and view are linked both ways through setView/getView and
 * setViewModel/getViewModel. Map and list visibility are separate bindable ints, so each widget's
 * visibility is bound on its own, and getCinemas is bindable so bound lists follow setCinemas.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.content.Intent;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.quanonix.mvvm.MvvmView;
import com.quanonix.mvvm.MvvmViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface CinemaListContract {
    interface CinemaListViewModel extends Observable, MvvmViewModel {
        ItemView getItemBinding();

        ViewStateModel getAdapter();

        @Bindable
        List<CinemaVo> getCinemas();

        void setCinemas(List<CinemaVo> cinemas);

        /**
         * The view model keeps the list and map widgets it is given.
         */
        void setListView(ListView listView);

        void setMapView(MapView mapView);

        CinemaListView getView();

        void setView(CinemaListView view);

        @Bindable
        int getMapVisibility();

        @Bindable
        int getListVisibility();

        @Bindable
        StyleContract.StyleViewModel getStyle();

        void refreshCityTitle();
    }

    interface CinemaListView extends MvvmView {
        void onStart();

        void openCinema(CinemaVo cinemaVo);

        void setViewModel(CinemaListViewModel viewModel);

        CinemaListViewModel getViewModel();

        void setOpenMainAfterResult(boolean openMainAfterResult);

        void selectCity();

        void cancelSelection();

        void cancelRequests();

        void finishView();

        void reloadCinemas();

        /**
         * Takes the same arguments as Activity.onActivityResult, so a host can forward results to
         * the view even though the view is only an interface.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
