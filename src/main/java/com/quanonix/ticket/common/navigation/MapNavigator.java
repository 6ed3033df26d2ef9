/*
 * Singleton that starts navigation to a coordinate in an installed map app. It checks for the
 * first map package and opens a URI with lat and lon. Otherwise it checks for the second package
 * and parses an intent URI with latlng, the cinema name and driving mode. If neither is installed,
 * nothing happens. If an exception is thrown along the way, a toast asks the user to install one
 * of them.
 */
package com.quanonix.ticket.common.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.util.AppUtils;

public class MapNavigator {

    /**
     * The holder is loaded on the first getInstance call, so the JVM's class-initialisation rules
     * make the creation lazy and thread-safe.
     */
    public static class InstanceHolder {

        public static MapNavigator instance = new MapNavigator();
    }

    private MapNavigator() {
    }

    public static MapNavigator getInstance() {
        return InstanceHolder.instance;
    }

    public void navigate(Context context, double lat, double lng, String cinemaName) {
        try {
            if (AppUtils.getInstance().isAppInstalled(context, "com.autonavi.minimap")) {

                Intent intent = new Intent();
                String url = "androidamap://navi?sourceApplication=" + context.getPackageName() + "&lat=" + lat
                    + "&lon=" + lng + "&dev=0&style=2";
                intent.setData(Uri.parse(url));

                AppUtils.startBrowserIntent(intent, context);
            } else if (AppUtils.getInstance().isAppInstalled(context, "com.baidu.BaiduMap")) {
                Intent routeIntent = Intent.parseUri("intent://map/direction?destination=latlng:" + lat + ","
                    + lng + "|name:" + cinemaName + "&mode=driving&src=sampleapp." +
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
                AppUtils.startBrowserIntent(routeIntent, context);
            }
        } catch (Exception e) {
            AppUtils.getInstance().showToastMessage(context, context.getString(AppResources.string.install_gaode_baidu));
        }
    }

}
