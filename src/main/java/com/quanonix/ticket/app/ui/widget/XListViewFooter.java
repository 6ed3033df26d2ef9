/*
 * Holds one centred, padded hint TextView; setState swaps its text, and the pull distance is kept
 * as the hint's bottom margin.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * The pull-up footer of CommentListView: a hint for its state (0 normal, 1 ready to load on
 * release, 2 loading); its bottom margin is how far it has been pulled.
 */
public class XListViewFooter extends LinearLayout {
    private final TextView hint;

    public XListViewFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        hint = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(padding, padding, padding, padding);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts in the normal state.
        setState(0);
    }

    public void setState(int state) {
        // Any state other than 1 or 2 shows the pull hint.
        hint.setText(state == 2 ? R.string.footer_loading : state == 1 ? R.string.footer_release_to_load : R.string.footer_pull_to_load);
    }

    public int getBottomMargin() {
        // The cast holds because the hint was added with LinearLayout params.
        return ((LayoutParams) hint.getLayoutParams()).bottomMargin;
    }

    public void setBottomMargin(int height) {
        // Negative heights are ignored, leaving the last margin in place.
        if (height >= 0) {
            LayoutParams params = (LayoutParams) hint.getLayoutParams();
            params.bottomMargin = height;
            hint.setLayoutParams(params);
        }
    }

    public void hide() {
        // Only the hint is hidden; the footer layout itself stays.
        hint.setVisibility(View.GONE);
    }

    public void show() {
        hint.setVisibility(View.VISIBLE);
    }
}
