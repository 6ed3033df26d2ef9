/*
 * Overrides only the height measure spec when a positive ratio is set; the width spec passes
 * through unchanged.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width by a ratio (height = width * ratio; 0 = as laid out).
 */
public class SmartImageView extends ImageView {
    private float ratio;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero or negative ratio measures as a plain ImageView.
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Truncated to int: width 300 with ratio 0.5625 gives height 168. The spec's size is
            // used, not a measured width.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
