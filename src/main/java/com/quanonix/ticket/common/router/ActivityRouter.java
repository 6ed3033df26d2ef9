/*
 * Subclasses name the target activity, and callers set params, a replacement intent or flags
 * through the inherited chain before calling go or goForResult; both build the intent with prepare
 * and set its class before starting it.
 */
package com.quanonix.ticket.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the activity returned by <code>getActivityClass()</code> with the intent built by
 * <code>prepare()</code>.
 */
public abstract class ActivityRouter<T> extends LaunchBase<T> {
    public ActivityRouter() {
    }

    abstract protected Class<? extends Activity> getActivityClass();

    public void go(Context context) {
        Intent intent = prepare(context);
        // This runs after prepare, so the subclass's class replaces any component carried by a
        // replacement intent.
        intent.setClass(context, getActivityClass());
        realGo(context, intent);
    }

    public void goForResult(Activity activity, int requestCode) {
        Intent intent = prepare(activity);
        intent.setClass(activity, getActivityClass());
        realGoForResult(activity, intent, requestCode);
    }

    protected void realGo(Context context, Intent intent) {
        // Android needs a new task when an activity is started from a context that is not an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    protected void realGoForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
