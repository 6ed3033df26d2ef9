/*
 * Passes a tap on a code row to the adapter's closeBigCodeView with the row's holder, and leaves
 * every view change to the adapter.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

class CodesClickListener implements View.OnClickListener {
    final CodesPageAdapter adapter;
    final CodesPageAdapter.ViewHolder holder;

    CodesClickListener(CodesPageAdapter adapter, CodesPageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.adapter.closeBigCodeView(holder);
    }
}
