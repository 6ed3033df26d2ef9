// Stand-in for the AMap location SDK's client. There is no positioning here: a start delivers, on the main
// thread a second later (as a fix takes a while), the fix given by the system property "amap.location" ("lat,lng,city,cityCode,adCode"), or a
// location with error code 12 and no city when the property is unset (as a device without a fix would).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(currentFix());
                }
            }
        }, 1000);
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        String fix = System.getProperty("amap.location");
        String[] parts = fix == null ? new String[0] : fix.split(",");
        if (parts.length < 5) {
            return location;
        }
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setCity(parts[2].trim());
        location.setCityCode(parts[3].trim());
        location.setAdCode(parts[4].trim());
        return location;
    }
}
