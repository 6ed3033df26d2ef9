/*
 * Bottom popup holding a date picker, inflated from popup_update_birthday. The confirm button
 * calls the caller's click listener, which can read the chosen date through getDatePicker. The
 * cancel button dismisses the popup. So does a touch that ends above the layout_update_birthday
 * view, which OutsideTouchDismissListener handles. Neither path notifies the caller.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class BirthdayPopup extends PopupWindow {

	private DatePicker datePicker;
	private TextView confirmButton;
	private TextView cancelButton;
	View contentView;

	public BirthdayPopup(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		
		// Inflated with a null root, so layout parameters on the layout's root view are not
		// applied. The popup's own width and height are set below instead.
		LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = factory.inflate(R.layout.popup_update_birthday, null);
		
		confirmButton = (TextView) contentView.findViewById(R.id.ihttb_right);
		cancelButton = (TextView) contentView.findViewById(R.id.ihttb_left);
		datePicker = (DatePicker) contentView.findViewById(R.id.datepicker_birthday);

		// 设置按钮监听
		confirmButton.setText(context.getString(R.string.ensure));
		// Only the confirm button reaches the caller; cancel gets its own dismiss listener below.
		confirmButton.setOnClickListener(itemsOnClick);
		cancelButton.setText(context.getString(R.string.close));

		this.setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable lets the popup take key and touch input, which the date picker needs.
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// Fully transparent colour, so the popup draws no backdrop of its own behind the inflated
		// layout.
		final ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
		this.setBackgroundDrawable(dw);
		// Listens on the whole content view so touches outside the inner layout, in the area above
		// it, can close the popup.
		contentView.setOnTouchListener(new OutsideTouchDismissListener(this));
		cancelButton.setOnClickListener(new DismissClickListener(this));
	}

	public DatePicker getDatePicker(){
		return datePicker;
	}
}
