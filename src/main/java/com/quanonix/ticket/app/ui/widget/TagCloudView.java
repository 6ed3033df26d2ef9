/*
 * setTags rebuilds one padded TextView per string, each with a click listener that carries its
 * index. onMeasure and onLayout run the same flow: children are placed left to right with GAP
 * between them. A new line starts, GAP below the tallest child of the last line, when the next
 * child would pass the width.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of tags as small labels that flow left to right and wrap onto new lines.
 */
public class TagCloudView extends ViewGroup {
    private static final int GAP = 8;

    /** Hears a tap on a tag (its index; -1 for the remove action). */
    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public OnTagClickListener onTagClickListener;

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the labels with one per tag; null shows none. */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(tags.get(i));
            label.setPadding(GAP, GAP / 2, GAP, GAP / 2);
            label.setOnClickListener(new TagCloudItemListener(this, i));
            addView(label);
        }
    }

    /** Shows each privilege's tag text. */
    public void setPrivilegeTags(List<PrivilegeTagSimpleVo> tags) {
        List<String> labels = new ArrayList<>();
        if (tags != null) {
            for (PrivilegeTagSimpleVo tag : tags) {
                labels.add(tag.getTag());
            }
        }
        setTags(labels);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each label may be as wide as the view but sets its own height.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // x > 0 keeps a child on an empty line even if it alone is too wide. Example with
            // width 100 and labels 40 wide: the first ends at x = 48, the second fits (88 <= 100)
            // and moves x to 96, and the third would reach 136, so it wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + GAP;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + GAP;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Width is always the spec size; the height is the last line's bottom, limited by the
        // parent's spec.
        setMeasuredDimension(maxWidth, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Must match the wrap test in onMeasure, or labels land outside the measured height.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + GAP;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + GAP;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
