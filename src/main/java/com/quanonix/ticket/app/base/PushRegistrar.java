package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.common.analytics2.Analytics;

/**
 * Registers the app for push messages through the analytics/push service.
 */
public class PushRegistrar {
    public static void register(Context context) {
        Analytics.getInstance().enablePush();
    }
}
