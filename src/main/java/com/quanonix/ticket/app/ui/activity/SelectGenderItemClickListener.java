/*
 * Forwards each list item click to SelectGenderActivity.onOptionItemSelected, passing the adapter
 * view, row view, position and id unchanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectGenderItemClickListener implements AdapterView.OnItemClickListener {
    final SelectGenderActivity$$ViewBinder binder;
    final SelectGenderActivity          activity;

    SelectGenderItemClickListener(SelectGenderActivity$$ViewBinder binder, SelectGenderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // All selection handling lives in the activity; this class adds none.
        activity.onOptionItemSelected(adapterView, view, i, l);
    }
}
