package com.prisaro.movie.shawshank.time;

import android.content.Context;

import com.prisaro.mcopsdk.mcop.util.SDKUtils;
import com.prisaro.mcopsdk.xstate.XState;

/**
 * Takes the server clock offset the gateway SDK has stored (it corrects it when the server refuses
 * a request's timestamp) into ServerTime before each request.
 */
public class TimeSyncer {

    public static void init(Context context) {
        // The SDK's stored offset is the only signal a correction exists; with none, ServerTime
        // keeps the difference it already had. Only a null context is checked; the context itself
        // is not read.
        if (context != null && XState.getTimeOffset() != null) {
            // Difference between the SDK's corrected clock and the device clock. For example,
            // 1,000,500 − 1,000,000 = +500 ms, so the server is ahead.
            ServerTime.setTimeDiff(SDKUtils.getCorrectionTimeMillis() - System.currentTimeMillis());
        }
    }
}
