package com.quanonix.ticket.app.ui.widget.popup;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch interceptor for PopupHelper that dismisses its popup on ACTION_OUTSIDE and returns false
 * so touches continue normally.
 */
class PopupTouchListener implements View.OnTouchListener{
	final PopupHelper helper;
	PopupTouchListener(PopupHelper popupHelper) {
		this.helper = popupHelper;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
			helper.popupWindow.dismiss();
		}

		return false;
	}
}
