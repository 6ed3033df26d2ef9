/*
 * Dismisses the BirthdayPopup it holds on any click, used for that popup's cancel button.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.View;

class DismissClickListener implements View.OnClickListener{
	final BirthdayPopup popup;
	DismissClickListener(BirthdayPopup birthdayPopup){
		this.popup = birthdayPopup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
