/*
 * Limits input to masked digits with a maximum length of six. It draws a 2-pixel light-grey border
 * through a GradientDrawable background, which setBorderColor restrokes.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A six-digit numeric password field drawn with a border whose colour follows focus.
 */
public class PasswordInputView extends EditText {
    private final GradientDrawable border = new GradientDrawable();

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        border.setStroke(2, 0xFFCCCCCC);
        setBackground(border);
    }

    public void setBorderColor(int color) {
        // Changes the stroke of the drawable already set as the background, so the new colour
        // shows without setting a new background; the width stays 2 pixels.
        border.setStroke(2, color);
    }
}
