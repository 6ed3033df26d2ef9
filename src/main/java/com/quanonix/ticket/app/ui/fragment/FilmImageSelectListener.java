/*
 * Passes a coming-film gallery tap, with the item's image view and position, to the presenter.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmImageSelectListener implements EcoGalleryAdapterView.OnItemClickListener {
    final FilmFragment fragment;

    FilmImageSelectListener(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
        // Looks up the image by a tag equal to the transition name string within the tapped item;
        // a missing tag yields null for the presenter.
        this.fragment.filmPresenter.onComingFilmImageClick(view.findViewWithTag(this.fragment.getActivity().getString(R.string.film_image_transition_name)), position);
    }
}
