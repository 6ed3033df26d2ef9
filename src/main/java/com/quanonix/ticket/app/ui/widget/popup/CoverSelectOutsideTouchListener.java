/*
 * Dismisses a CoverSelectPopup when a touch is released above the top edge of its pop_layout view.
 * Every touch is consumed, whether or not it closes the popup.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.MotionEvent;
import android.view.View;

import com.quanonix.ticket.R;

class CoverSelectOutsideTouchListener implements View.OnTouchListener {
    final CoverSelectPopup popup;

    CoverSelectOutsideTouchListener(CoverSelectPopup coverSelectPopup) {
        this.popup = coverSelectPopup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // getTop is measured from pop_layout's parent, while getY is measured from the touched
            // view. If pop_layout is absent, findViewById returns null and the exception is caught
            // below.
            int height = popup.contentView.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            // Acting only on release means a single tap closes the popup once, not on every move
            // event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    popup.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes every touch on the content view, including ones that do not
        // dismiss.
        return true;
    }
}
