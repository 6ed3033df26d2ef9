/*
 * Bottom popup offering album and photo buttons, inflated from popup_cover_select_layout. Both
 * choice buttons share the caller's click listener, so the caller must tell them apart by view.
 * Cancel, or a touch released above pop_layout, dismisses the popup without reaching the caller.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;

public class CoverSelectPopup extends PopupWindow {

	private Button albumButton;
	private Button photoButton;
	private Button cancelButton;
	View contentView;

	public CoverSelectPopup(Activity context, View.OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater factory = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = factory.inflate(R.layout.popup_cover_select_layout, null);

		albumButton = (Button) contentView.findViewById(R.id.btn_album);
		photoButton = (Button) contentView.findViewById(R.id.btn_photo_graph);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel_join);

		// Both buttons get the same listener; the clicked view's id distinguishes album from
		// photo.
		albumButton.setOnClickListener(itemsOnClick);
		photoButton.setOnClickListener(itemsOnClick);

		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable lets the popup receive key and touch input while shown.
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		final ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
		this.setBackgroundDrawable(dw);
		// Handles releases above pop_layout inside the full-width content view.
		contentView.setOnTouchListener(new CoverSelectOutsideTouchListener(this));
		cancelButton.setOnClickListener(new CoverSelectDismissListener(this));

	}
}
