/*
 * Passes a hot-film gallery tap, with the item's image view and position, to the presenter.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmImageClickListener implements EcoGalleryAdapterView.OnItemClickListener {
    final FilmFragment fragment;

    FilmImageClickListener(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
        // The image is found by a tag equal to the transition name string; if no view in the
        // tapped item carries it, null is passed on.
        this.fragment.filmPresenter.onHotFilmImageClick(view.findViewWithTag(this.fragment.getActivity().getString(R.string.film_image_transition_name)), position);
    }
}
