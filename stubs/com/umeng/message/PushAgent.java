// Stand-in for the Umeng push SDK's entry point (not served): no push service here; registration fails, so there is no device token.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** No registration has succeeded, so there is no token. */
    public String getRegistrationId() {
        return "";
    }

    public void setResourcePackageName(String packageName) {
    }

    /**
     * Fails at once, before register returns; the real SDK answers only after its registration
     * attempt.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public void enable(IUmengCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
