/*
 * Reads the Integer stored under object_tag on the tapped view and passes it to likeComment on the
 * presenter's view. Nothing happens while the adapter's presenter is null.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import com.quanonix.ticket.R;

class PositionClickListener implements View.OnClickListener {
    final FilmCommentAdapter outerHolder;

    PositionClickListener(FilmCommentAdapter adapter) {
        outerHolder = adapter;
    }

    @Override
    public void onClick(View v) {
        if (outerHolder.presenter != null) {
            outerHolder.presenter.getView().likeComment((Integer)v.getTag(R.id.object_tag));
        }
    }
}
