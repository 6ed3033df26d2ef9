/*
 * getPopup returns null, and the class keeps no state.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.widget.PopupWindow;

public class PopupHolder {

	public PopupWindow getPopup() {
		return null;
	}

}
