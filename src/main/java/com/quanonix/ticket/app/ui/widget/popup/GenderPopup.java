/*
 * Bottom popup with man and woman buttons, inflated from popup_update_gender. Both buttons report
 * to the caller's single click listener. The cancel button, or a touch released above pop_layout,
 * dismisses it without notifying the caller.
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

public class GenderPopup extends PopupWindow {

	private Button manButton;
	private Button womanButton;
	private Button cancelButton;
	View contentView;

	public GenderPopup(Activity context, View.OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		contentView = factory.inflate(R.layout.popup_update_gender, null);

		manButton = (Button) contentView.findViewById(R.id.btn_man);
		womanButton = (Button) contentView.findViewById(R.id.btn_woman);
		cancelButton = (Button) contentView.findViewById(R.id.btn_genderpop_cancel);

		// Shared listener; the caller distinguishes the two choices by the clicked view.
		manButton.setOnClickListener(itemsOnClick);
		womanButton.setOnClickListener(itemsOnClick);

		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// Transparent background, so only the inflated layout is visible.
		final ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
		this.setBackgroundDrawable(dw);
		// Releases above pop_layout within the full-width content view dismiss the popup.
		contentView.setOnTouchListener(new GenderOutsideTouchListener(this));

		cancelButton.setOnClickListener(new GenderCancelListener(this));
	}



}
