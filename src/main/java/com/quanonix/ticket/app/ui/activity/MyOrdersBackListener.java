/*
 * Back handler that releases the presenter before finishing MyOrdersActivity, so presenter cleanup
 * runs while the activity is still alive.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrdersBackListener implements View.OnClickListener {
    final MyOrdersActivity activity;

    MyOrdersBackListener(MyOrdersActivity myOrdersActivity) {
        this.activity = myOrdersActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.presenter.release();
        this.activity.finish();
    }
}
