/*
 * Routes to CardSupportCinemaListActivity. launch and launchForResult both take the intent built
 * by prepare and add an action string and the default category to it. They then hand it to realGo,
 * or to realGoForResult with the caller's request code.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class CardSupportCinemaListRouter extends ActivityRouter<CardSupportCinemaListRouter> {
    @Override
    protected Class<CardSupportCinemaListActivity> getActivityClass() {
        return CardSupportCinemaListActivity.class;
    }

    public void launch(Context context) {
        Intent intent = prepare(context);
        // The same action and category are set in launchForResult, so a change here must be
        // repeated there.
        intent.setAction("app.ui.activity.ACardSupportCinemaListActivity");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        realGo(context, intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        Intent intent = prepare(activity);
        intent.setAction("app.ui.activity.ACardSupportCinemaListActivity");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        realGoForResult(activity, intent, requestCode);
    }
}
