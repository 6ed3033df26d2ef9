/*
 * Stores the hot gallery's selected position on the fragment and posts the hot scroll task on each
 * selection; clearing the selection does nothing.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class GalleryPositionListener implements EcoGalleryAdapterView.OnItemSelectedListener {
    final FilmFragment fragment;

    GalleryPositionListener(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
        // Set first so the stored position already matches the selection when the scroll task is
        // posted.
        this.fragment.hotGalleryPosition = position;
        this.fragment.postScroll(this.fragment.hotScrollTask);
    }

    @Override
    public void onNothingSelected(EcoGalleryAdapterView<?> parent) {
    }
}
