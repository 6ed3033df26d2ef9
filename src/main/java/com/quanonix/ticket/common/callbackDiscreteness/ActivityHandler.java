package com.quanonix.ticket.common.callbackDiscreteness;

import android.app.Activity;

/**
 * A weak handler owned by an activity.
 */
public class ActivityHandler<T extends Activity> extends WeakHandler<T> {
    /**
     * Adds only the Activity bound on the owner type.
     */
    public ActivityHandler(T activity) {
        super(activity);
    }
}
