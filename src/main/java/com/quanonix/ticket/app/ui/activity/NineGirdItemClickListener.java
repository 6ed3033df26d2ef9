/*
 * Forwards grid item clicks unchanged to NineGirdActivity.onGridItemClick, passing along the
 * adapter view, the view, the position and the id. The binder reference is kept but never read
 * here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class NineGirdItemClickListener implements AdapterView.OnItemClickListener {
    final NineGirdActivity$$ViewBinder binder;
    final NineGirdActivity activity;

    NineGirdItemClickListener(NineGirdActivity$$ViewBinder binder, NineGirdActivity nineGirdActivity) {
        this.binder = binder;
        this.activity = nineGirdActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.onGridItemClick(adapterView, view, i, j);
    }
}
