/*
 * Holds the state of a screen that shows cinemas both as a list and as map markers, with a header
 * that carries the selected city name. The view passes in its listener, list and map through
 * setView, setListView and setMapView. setMapView must come before setCinemas, because setCinemas
 * redraws the markers through the map. setCinemas refills the observable list, recomputes one
 * visibility value shared by the map and the list, redraws the markers and notifies the bound
 * properties. A tapped list row is handed back to the listener as the cinema at that position.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CinemaListContract;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CinemaListViewModel extends BaseObservable implements CinemaListContract.CinemaListViewModel {
    CinemaListContract.CinemaListView listener;
    /**
     * Observable list that bound adapters follow; it is cleared and refilled in place, so bindings
     * keep the same instance.
     */
    List<CinemaVo> cinemas = new ObservableArrayList<>();
    ItemView itemBinding = ItemView.of(218, R.layout.new_cinema_list_item);
    /**
     * One value serves both getMapVisibility and getListVisibility; it starts visible before any
     * data arrives.
     */
    int emptyVisibility = View.VISIBLE;
    ViewStateModel emptyState;
    ListView listView;
    MapView mapView;
    /**
     * Zoom level used when the camera moves to the first cinema that has valid coordinates.
     */
    float zoom = 12;
    StyleContract.StyleViewModel headerModel;
    Activity activity;

    public CinemaListViewModel(Activity activity) {
        this.activity = activity;
        // The city name in the header is read at construction; refreshCityTitle must be called to
        // show a later change.
        headerModel = new IconTextViewModel(0,
                TicketApplication.getAppString(R.string.iconf_xiangzuojiantou), 0,
                AppPreferences.getSelectCityName() + " " + TicketApplication.getAppString(R.string.iconf_xiangxiajiantou),
                TicketApplication.getAppString(R.string.flag_title_cinema_flag));
    }

    @Override
    public StyleContract.StyleViewModel getStyle() {
        return headerModel;
    }

    @Override
    public void setView(CinemaListContract.CinemaListView view) {
        listener = view;
    }

    @Override
    public CinemaListContract.CinemaListView getView() {
        return listener;
    }

    @Override
    public void setCinemas(List<CinemaVo> cinemas) {
        this.cinemas.clear();
        // Null or empty input hides both the map and the list; the list was already cleared, so no
        // stale rows remain.
        if (cinemas != null && cinemas.size() > 0) {
            this.emptyVisibility = View.VISIBLE;
            this.cinemas.addAll(cinemas);
        } else {
            this.emptyVisibility = View.GONE;
        }
        refreshMarkers();
        notifyPropertyChanged(112);
        notifyPropertyChanged(107);
    }

    void refreshMarkers() {
        // Old markers are removed even when the new list is empty, so the map never keeps cinemas
        // from an earlier call.
        mapView.getMap().clear();
        if (cinemas != null && cinemas.size() > 0) {
            AMap map = mapView.getMap();
            LatLng firstLatlng = null;
            for (CinemaVo vo : cinemas) {
                LatLng marker = toLatLng(vo);
                // If the first cinema's coordinates fail to parse, firstLatlng stays null and the
                // next cinema with valid coordinates sets it instead.
                if (firstLatlng == null) {
                    firstLatlng = marker;
                }
                if (marker != null) {
                    MarkerOptions option = new MarkerOptions();
                    option.position(marker).title(vo.getName()).snippet(vo.getDistance()).visible(true);
                    map.addMarker(option);
                }
            }
            // The camera moves only if at least one cinema parsed; for example, coordinates "31.2"
            // and "121.5" center the map there at zoom 12.
            if (firstLatlng != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(firstLatlng, zoom));
            }
        }
    }

    LatLng toLatLng(CinemaVo vo) {
        LatLng marker = null;
        // A null or non-numeric latitude or longitude throws here; the exception is printed and
        // null is returned, so that cinema gets no marker.
        try {
            double latitude = Double.parseDouble(vo.getLatitude());
            double longitude = Double.parseDouble(vo.getLongitude());
            marker = new LatLng(latitude, longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return marker;
    }

    @Override
    public List<CinemaVo> getCinemas() {
        return cinemas;
    }

    @Override
    public void refreshCityTitle() {
        headerModel.setIconRightText(AppPreferences.getSelectCityName() + " " + TicketApplication.getAppString(R.string.iconf_xiangxiajiantou));
    }

    @Override
    public void setListView(ListView list) {
        this.listView = list;
        // position indexes cinemas directly, and listener must already be set before any row is
        // tapped.
        list.setOnItemClickListener((parent, row, position, id) -> listener.openCinema(cinemas.get(position)));
    }

    @Override
    public void setMapView(MapView map) {
        this.mapView = map;
    }

    @Override
    public ViewStateModel getAdapter() {
        // The empty-state model is created on the first call and reused after that.
        if (emptyState == null) {
            emptyState = new ViewStateModel();
            emptyState.setMessage(TicketApplication.getAppString(R.string.no_found_cinema_list));
        }
        return emptyState;
    }

    @Override
    public int getMapVisibility() {
        return emptyVisibility;
    }

    @Override
    public int getListVisibility() {
        return emptyVisibility;
    }

    @Override
    public ItemView getItemBinding() {
        return this.itemBinding;
    }
}
