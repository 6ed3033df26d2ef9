/*
 * Dismisses a MaritalStatusPopup when a touch is released above the top edge of its pop_layout
 * view. It always returns true, so every touch on the content view is consumed.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.MotionEvent;
import android.view.View;

import com.quanonix.ticket.R;

class MaritalOutsideTouchListener implements View.OnTouchListener{
    final MaritalStatusPopup popup;
    MaritalOutsideTouchListener(MaritalStatusPopup statusPopup){
        this.popup = statusPopup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // getTop is relative to pop_layout's parent, and getY is relative to the touched view.
            // A missing pop_layout yields null and the exception is caught below.
            int height = popup.contentView.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            // Only the release closes the popup, so a tap dismisses once rather than on each move.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    popup.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
