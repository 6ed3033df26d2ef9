package com.prisaro.mcopsdk.mcop.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;

import java.util.Date;
import java.util.List;

/**
 * Retries a call once after the server refused its timestamp or its sign.
 */
public class ResponseHandlerUtil {

    private static final String TAG = "mcopsdk.ResponseHandlerUtil";

    /**
     * Takes the server's clock from the reply's Date header, stores the offset and sends again.
     */
    public static McopResponse handleCorrectTimeStamp(McopResponse response, McopProxy proxy) {
        // Set before anything else, so the call is not corrected again even when no usable Date
        // header exists.
        proxy.property.correctTimeStamp = true;
        List<String> dates = response.getHeaderFields() == null ? null : response.getHeaderFields().get("Date");
        if (dates == null || dates.isEmpty()) {
            return response;
        }
        try {
            // Date(String) parses the header text and throws IllegalArgumentException on text it
            // cannot read.
            long serverTime = new Date(dates.get(0)).getTime();
            // Example: a server 1000 ms ahead stores 1000, which getCorrectionTimeMillis adds to
            // the local clock.
            SDKUtils.setTimeOffset(serverTime - System.currentTimeMillis());
        } catch (IllegalArgumentException e) {
            McopSdkLog.e(TAG, "[handleCorrectTimeStamp] bad Date header " + dates.get(0));
            return response;
        }
        // Resends once with the new offset.
        return proxy.syncRequest();
    }

    public static McopResponse handleCorrectSign(McopProxy proxy) {
        proxy.property.correctSign = true;
        return proxy.syncRequest();
    }
}
