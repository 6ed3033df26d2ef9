/*
 * A plain AppCompatTextView subclass whose three constructors only pass their arguments through.
 * It gives the icon-glyph text a distinct type that layouts can name.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view for the app's icon glyphs (the iconf_* strings).
 */
public class IconfontTextView extends AppCompatTextView {
    public IconfontTextView(Context context) {
        super(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconfontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
