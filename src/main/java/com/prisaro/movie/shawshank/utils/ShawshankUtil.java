package com.prisaro.movie.shawshank.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.movie.shawshank.ShawshankRequest;

/**
 * Checks made before a request is sent.
 */
public class ShawshankUtil {

    /** True when a network is connected, or when it cannot be told (no context or service). */
    public static boolean networkStatusOK(Context context) {
        // Unknown network state lets the request go ahead rather than fail up front.
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    /** Whether the request's API needs a logged-in session (its NEED_LOGIN). */
    public static boolean isNeedLogin(ShawshankRequest request) {
        // Requests without a payload never ask for login.
        if (request == null || request.request == null) {
            return false;
        }
        if (request.request instanceof McopRequest) {
            return ((McopRequest) request.request).isNeedLogin();
        }
        // A bare data object is wrapped in a McopRequest only to read its login flag; any other
        // payload type gives false.
        return request.request instanceof IMcopDataObject
                && new McopRequest((IMcopDataObject) request.request).isNeedLogin();
    }
}
