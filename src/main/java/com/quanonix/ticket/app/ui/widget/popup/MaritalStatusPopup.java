/*
 * Bottom popup with four status buttons, inflated from popup_update_marital_status. All four share
 * the caller's single click listener. The cancel button, or a touch released above pop_layout,
 * dismisses the popup without notifying the caller.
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

public class MaritalStatusPopup extends PopupWindow {

	private Button singleButton;
	private Button inLoveButton;
	private Button marriedButton;
	private Button parentsButton;
	private Button cancelButton;
	View contentView;

	public MaritalStatusPopup(Activity context, View.OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater factory = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = factory.inflate(R.layout.popup_update_marital_status, null);

		singleButton = (Button) contentView.findViewById(R.id.btn_single);
		inLoveButton = (Button) contentView.findViewById(R.id.btn_in_love);
		marriedButton = (Button) contentView.findViewById(R.id.btn_married);
		parentsButton = (Button) contentView.findViewById(R.id.btn_be_parents);
		cancelButton = (Button) contentView.findViewById(R.id.btn_married_pop_cancel);

		// All four buttons share one listener, so the caller must branch on the clicked view's id.
		singleButton.setOnClickListener(itemsOnClick);
		inLoveButton.setOnClickListener(itemsOnClick);
		marriedButton.setOnClickListener(itemsOnClick);
		parentsButton.setOnClickListener(itemsOnClick);

		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable lets the popup take key and touch input while shown.
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		final ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
		// Transparent background, so only the inflated layout is visible.
		this.setBackgroundDrawable(dw);
		// Releases above pop_layout inside the full-width content view dismiss the popup.
		contentView.setOnTouchListener(new MaritalOutsideTouchListener(this));

		cancelButton.setOnClickListener(new MaritalCancelListener(this));
	}



}
