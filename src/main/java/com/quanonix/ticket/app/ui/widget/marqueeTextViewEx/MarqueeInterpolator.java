/*
 * Time interpolator that holds its output at a pivot fraction for 5% of the run, then continues
 * shifted back by that 5%.
 */
package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.animation.TimeInterpolator;

/**
 * Holds the scroll briefly at the pivot point, then continues.
 */
public class MarqueeInterpolator implements TimeInterpolator {

    private float pivot;

    public MarqueeInterpolator(float pivot) {
        // The pivot is clamped to the range 0 to 0.5; e.g. 0.8 becomes 0.5 and -1 becomes 0.
        if (pivot > 0.5) {
            this.pivot = 0.5f;
        } else if (pivot >= 0.0f) {
            this.pivot = pivot;
        } else {
            this.pivot = 0.0f;
        }
    }

    @Override
    public float getInterpolation(float v) {
        // With pivot 0.4, inputs from 0.4 to 0.45 all return 0.4, and input 1.0 returns 0.95, so
        // the output never reaches 1.
        if (v >= pivot && v <= pivot+0.05) {
            v = pivot;
        } else if (v > pivot) {
            v -= 0.05f;
        }
        return v;
    }
}
