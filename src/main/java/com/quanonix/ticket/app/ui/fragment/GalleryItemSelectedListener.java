/*
 * Keeps the fragment's coming gallery position in step with the selection and posts the coming
 * scroll task after every change; losing the selection leaves both untouched.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class GalleryItemSelectedListener implements EcoGalleryAdapterView.OnItemSelectedListener {
    final FilmFragment fragment;

    GalleryItemSelectedListener(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(EcoGalleryAdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
        // Written before postScroll so the value is current by the time the task is handed over.
        this.fragment.comingGalleryPosition = position;
        this.fragment.postScroll(this.fragment.comingScrollTask);
    }
}
