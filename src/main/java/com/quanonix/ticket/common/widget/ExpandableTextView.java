/*
 * Builds a vertical layout that holds a text view limited to two lines and a toggle button below
 * it. Setting text posts a HeightDiffUpdater for this view. A click flips the collapsed flag,
 * relabels the button and lifts the line limit. It then runs a 200 ms fade from 0.6 to full alpha
 * on the whole view, with an ExpandAnimationListener attached. The package-visible fields are open
 * to those helper classes, which receive this view.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * Text shown in two lines with a button that expands it to full length and collapses it again.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /** Told the new state after each toggle (true = expanded). */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    final TextView contentView;
    private final TextView button;
    /**
     * Starts true, matching the two-line limit set in the constructor.
     */
    boolean collapsed = true;
    /**
     * Set on each click. Nothing in this class clears it, so further toggles wait until code
     * outside it resets the flag.
     */
    boolean animating;
    int heightDiff;
    OnExpandStateChangeListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setMaxLines(2);
        button = new TextView(context);
        button.setText(R.string.expand);
        button.setOnClickListener(this);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
        // Posted rather than run now, so it runs on a later turn of the UI message queue, after
        // the new text is set.
        post(new HeightDiffUpdater(this));
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setmButtonTextColor(int color) {
        button.setTextColor(color);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        expandListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks during a running toggle are ignored, so the state cannot flip twice.
        if (animating) {
            return;
        }
        collapsed = !collapsed;
        button.setText(collapsed ? R.string.expand : R.string.collapse);
        animating = true;
        AlphaAnimation animation = new AlphaAnimation(0.6f, 1f);
        animation.setDuration(200);
        animation.setAnimationListener(new ExpandAnimationListener(this));
        // The limit is lifted whichever way the toggle goes; nothing in this method sets two lines
        // back.
        contentView.setMaxLines(Integer.MAX_VALUE);
        startAnimation(animation);
    }
}
