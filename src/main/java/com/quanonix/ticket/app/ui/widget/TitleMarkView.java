/*
 * Builds its two single-line TextViews in code, the title ellipsized at the end and the mark 6 dp
 * to its right, and keeps their visibility in step through update(). setStyle and
 * setMark1LayoutParams change only the mark's look, while the other setters call update().
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title followed by a small mark (a version or hall tag); an empty title leaves the mark alone.
 * The style picks the mark's text size (1 = small).
 */
public class TitleMarkView extends LinearLayout {
    private final TextView titleView;
    private final TextView markView;
    private int type;
    private boolean showMark = true;

    public TitleMarkView(Context context) {
        this(context, null);
    }

    public TitleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        markView = new TextView(context);
        markView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams markParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 6 dp in pixels: at density 2 this is 12 px.
        markParams.leftMargin = (int) (6 * getResources().getDisplayMetrics().density);
        addView(markView, markParams);
    }

    public void setType(int type) {
        this.type = type;
        update();
    }

    public void setStyle(int style) {
        // Sizes are in sp, the unit setTextSize takes; any style other than 1 gives 12.
        markView.setTextSize(style == 1 ? 10 : 12);
    }

    public void setShowMark(boolean showMark) {
        this.showMark = showMark;
        update();
    }

    public void setMark1LayoutParams(LinearLayout.LayoutParams params) {
        // These params replace the ones from the constructor, so the 6 dp gap is lost unless they
        // carry their own margin.
        markView.setLayoutParams(params);
    }

    public void setTitleMark(String title, String mark) {
        titleView.setText(title);
        markView.setText(mark);
        update();
    }

    private void update() {
        titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? GONE : VISIBLE);
        // The mark needs both showMark and non-empty text; with showMark false it stays hidden
        // whatever its text.
        markView.setVisibility(showMark && !TextUtils.isEmpty(markView.getText()) ? VISIBLE : GONE);
    }
}
