/*
 * Dismisses a BirthdayPopup when a touch is released above the top of its layout_update_birthday
 * view. It always returns true, so every touch on the content view is consumed.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.MotionEvent;
import android.view.View;

import com.quanonix.ticket.R;

class OutsideTouchDismissListener implements View.OnTouchListener{
	final BirthdayPopup popup;
	OutsideTouchDismissListener(BirthdayPopup birthdayPopup) {
		this.popup = birthdayPopup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try {
			// getTop is measured from the layout's parent and getY from the touched view. A
			// missing view gives null, and the exception is caught below.
			int height = popup.contentView.findViewById(R.id.layout_update_birthday).getTop();
			int y = (int) event.getY();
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
