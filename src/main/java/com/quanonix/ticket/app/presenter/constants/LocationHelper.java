package com.quanonix.ticket.app.presenter.constants;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.app.base.TicketApplication;

/**
 * One AMap location client per caller: requestLocation starts (or restarts) locating and reports to the
 * listener, release stops it, destroy stops it for good.
 */
public class LocationHelper {
    private AMapLocationClient client;
    private final AMapLocationListener listener;

    public LocationHelper(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void requestLocation() {
        // Built lazily from the application context, so it holds no activity. The listener is set
        // only once.
        if (client == null) {
            client = new AMapLocationClient(TicketApplication.getInstance());
            client.setLocationListener(listener);
        }
        // Stopping first makes a repeat call restart locating instead of leaving the earlier run
        // going.
        client.stopLocation();
        client.startLocation();
    }

    public void release() {
        // The client stays, so a later requestLocation reuses it.
        if (client != null) {
            client.stopLocation();
        }
    }

    public void destroy() {
        if (client != null) {
            // Released for good; the next requestLocation builds a new client.
            client.onDestroy();
            client = null;
        }
    }
}
