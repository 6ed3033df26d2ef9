/*
 * Touch interceptor that dismisses its PopupWindow on ACTION_OUTSIDE. It returns false for every
 * event so the popup still handles them normally.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

 class PopupOutsideTouchListener implements View.OnTouchListener{
    final PopupManager manager;
    final PopupWindow window;

    PopupOutsideTouchListener(PopupManager popupManager,PopupWindow popupWindow){
        manager = popupManager;
        window = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            window.dismiss();
        }

        return false;
    }
}
