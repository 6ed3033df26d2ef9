/*
 * Router for ShowOrderCodeActivity. Before launching, it also stamps the intent with a fixed
 * action string and the default category, and it launches either directly or for a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class ShowOrderCodeRouter extends ActivityRouter<ShowOrderCodeRouter> {
    @Override
    protected Class<ShowOrderCodeActivity> getActivityClass() {
        return ShowOrderCodeActivity.class;
    }

    public void go(Context context) {
        Intent target = this.prepare(context);
        // The action and category are set after prepare, so they land on the intent that prepare
        // built; realGo then launches that same intent.
        target.setAction("app.ui.activity.ShowOrderCodeActivity");
        target.addCategory("android.intent.category.DEFAULT");
        this.realGo(context, target);
    }

    public void goForResult(Activity context, int requestCode) {
        Intent target = this.prepare(context);
        // Same stamping as go, but realGoForResult passes requestCode so the calling activity
        // receives the result.
        target.setAction("app.ui.activity.ShowOrderCodeActivity");
        target.addCategory("android.intent.category.DEFAULT");
        this.realGoForResult(context, target, requestCode);
    }
}
