// Stand-in for the Taobao statistics SDK's network-state helper (not served): reads Android's connectivity service.
package com.taobao.statistic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** {network type, subtype}: "Wi-Fi" for Wi-Fi, "2G/3G" for the others, "Unknown" when offline. */
    public static String[] getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return new String[]{"Unknown", "Unknown"};
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return new String[]{"Wi-Fi", ""};
        }
        return new String[]{"2G/3G", String.valueOf(info.getSubtypeName())};
    }
}
