/*
 * Keeps the listener's activity field pointing at the most recently resumed activity and clears it
 * when that same activity stops. When an activity resumes while the field is null and the user is
 * logged in, and it is the main activity, it asks the listener to check for an in-progress order.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quanonix.ticket.common.login.LoginManager;

/**
 * ActivityLifecycleTracker  activity生命周期跟踪处理
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks  {

    final ApplicationLifeListener listener;

    ActivityLifecycleTracker(ApplicationLifeListener lifeListener) {
        listener = lifeListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // A null record means the last recorded activity has stopped, so the order check runs only
        // on a return to the foreground and not on moves between activities.
        if (listener.activity == null && LoginManager.getInstance().isLoggedIn()) {
            if (listener.isMainActivity(activityName)) {
                //切换至前台并且已登录,从后台切到前台时获取是否有进行中的交易
                listener.requestAboutBeginOrder();
            }
        }
        listener.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // The identity check stops a late stop from clearing the newer record. For example, going
        // from A to B resumes B before A stops, so A's stop leaves B recorded.
        if (activity == listener.activity) {
            listener.activity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
