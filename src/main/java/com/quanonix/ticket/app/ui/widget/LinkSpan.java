/*
 * Draws clickable text in a fixed opaque ARGB colour with the underline turned off.
 */
package com.quanonix.ticket.app.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan{
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(0xFF1890FF);
		// The default ClickableSpan drawing is not called, so the link underline never appears.
		ds.setUnderlineText(false);
	}

	@Override
	public void onClick(View v) {

	}
}
