/*
 * Builds, in code, a horizontal row of a single-line text field and an icon-font clear button,
 * styled from XML attributes. A text watcher shows the icon only while the field has text; tapping
 * the icon empties the field and then tells the optional OnClearListener. Only the two
 * constructors that take attributes build the children, so with the one-argument constructor
 * editText and iconView stay null.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CancelEditTextView extends LinearLayout implements OnClickListener {
    EditText editText;
    IconfontTextView iconView;
    private String hint;
    private int hintColor;
    private int textColor;
    private String text;
    private int textSize;
    private int normalColor = R.color.normal_text;
    private int attentionColor = R.color.attention_text;
    private int defaultTextSize = 14;
    OnClearListener listener;

    static class EditClickHandler implements OnClickListener {
        private CancelEditTextView clearView;

        EditClickHandler(CancelEditTextView clearView) {
            this.clearView = clearView;
        }

        @Override
        public void onClick(View view) {
            // Each tap on the field sets its selected state to true.
            this.clearView.editText.setSelected(true);
        }
    }

    static class IconClickHandler implements OnClickListener {
        private CancelEditTextView clearView;

        IconClickHandler(CancelEditTextView clearView) {
            this.clearView = clearView;
        }

        @Override
        public void onClick(View view) {
            // Writing a space before the empty string changes the text twice, so text watchers
            // fire even when the field was already empty; the final empty value hides the icon.
            this.clearView.editText.setText(" ");
            this.clearView.editText.setText("");
            // Runs after the text is cleared, so the listener sees an empty field.
            if (this.clearView.listener != null) {
                this.clearView.listener.onClear();
            }
        }
    }

    // Shows the clear icon only while the field holds text
    static class EditTextWatcher implements TextWatcher {
        private CancelEditTextView clearView;

        EditTextWatcher(CancelEditTextView clearView) {
            this.clearView = clearView;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both null and zero-length text hide the icon with GONE, which frees its width for
            // the weighted field.
            if (s == null || s.length() <= 0) {
                this.clearView.iconView.setVisibility(View.GONE);
            } else {
                this.clearView.iconView.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnClearListener {
        void onClear();
    }

    public CancelEditTextView(Context context) {
        super(context);
    }

    public CancelEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CancelEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Indexes 0 to 4 are read as hint, hint color, text color, text and text size, so they
        // follow the styleable's attribute order; the array is recycled before any child exists.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CancelEditTextView);
        this.hint = typedArray.getString(0);
        this.hintColor = typedArray.getColor(1, getResources().getColor(this.normalColor));
        this.textColor = typedArray.getColor(2, getResources().getColor(this.attentionColor));
        this.text = typedArray.getString(3);
        // The fallback 14 is used as raw pixels, since getDimensionPixelSize returns its default
        // unconverted and setTextSize below uses unit 0, which is pixels.
        this.textSize = typedArray.getDimensionPixelSize(4, this.defaultTextSize);
        typedArray.recycle();
        this.editText = new EditText(context);
        this.editText.setBackgroundColor(getResources().getColor(R.color.transparent));
        this.editText.setHint(this.hint);
        this.editText.setSingleLine(true);
        this.editText.setHintTextColor(this.hintColor);
        this.editText.setTextColor(this.textColor);
        this.editText.setTextSize(0, (float) this.textSize);
        // Width -2 is wrap_content; weight 1 lets the field take all the width the icon leaves
        // free.
        this.editText.setLayoutParams(new LayoutParams(-2, -2, 1.0f));
        // Gravity 16 is center_vertical.
        this.editText.setGravity(16);
        this.editText.setText(this.text);
        this.editText.setOnClickListener(new EditClickHandler(this));
        this.iconView = new IconfontTextView(context);
        this.iconView.setTextColor(context.getResources().getColor(this.normalColor));
        this.iconView.setLayoutParams(new LayoutParams(-2, -2));
        this.iconView.setTextSize(0, (float) this.textSize);
        this.iconView.setGravity(16);
        this.iconView.setText(context.getString(R.string.iconf_shibai));
        // Visibility is set by hand here because the watcher is attached only afterwards and
        // missed the initial setText; null or empty text starts with the icon hidden.
        if (this.text == null || "".equals(this.text)) {
            this.iconView.setVisibility(View.GONE);
        } else {
            this.iconView.setVisibility(View.VISIBLE);
        }
        this.iconView.setGravity(16);
        this.iconView.setOnClickListener(new IconClickHandler(this));
        this.editText.addTextChangedListener(new EditTextWatcher(this));
        setGravity(16);
        setOrientation(0);
        addView(this.editText);
        addView(this.iconView);
    }

    public String getEditText() {
        return this.editText.getText().toString();
    }

    public void setText(String s) {
        // A null string is ignored rather than clearing the field, and the null check on editText
        // covers the one-argument constructor.
        if (this.editText != null && s != null) {
            this.editText.setText(s);
        }
    }

    public void setListener(OnClearListener l) {
        this.listener = l;
    }

    /**
     * Unlike the icon handler, this notifies the listener without clearing any text.
     */
    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClear();
        }
    }
}
