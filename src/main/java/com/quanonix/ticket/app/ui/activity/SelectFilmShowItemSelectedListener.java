/*
 * Selection hook for SelectFilmShowActivity: each choice stores the picked position on the
 * activity, then asks the activity to post its poster task.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectFilmShowItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final SelectFilmShowActivity activity;

    SelectFilmShowItemSelectedListener(SelectFilmShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is written first, so whatever postPosterTask reads from the activity
        // already sees the new index.
        activity.position = i;
        activity.postPosterTask();
    }

    /**
     * Clearing the selection leaves the stored position and poster untouched.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
