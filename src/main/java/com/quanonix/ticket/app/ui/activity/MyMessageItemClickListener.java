/*
 * Turns a tap on a message list row into presenter.replyToComment with the row position. The view
 * and row id are ignored, so only the position reaches the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MyMessageItemClickListener implements AdapterView.OnItemClickListener {
    final MyMessageActivity activity;

    MyMessageItemClickListener(MyMessageActivity myMessageActivity) {
        this.activity = myMessageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.presenter.replyToComment(i);
    }
}
