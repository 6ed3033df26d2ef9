package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a tab's toolbar when its tab is shown: the header height the fragment asks for, or the
 * default toolbar height when the fragment names none.
 */
public class ToolbarUtils {

    public static void applyToolbar(Activity activity, View toolbar, int heightRes, int defaultHeightRes) {
        if (toolbar == null) {
            return;
        }
        // A heightRes of 0 means the fragment asked for no header height.
        int height = activity.getResources().getDimensionPixelSize(heightRes != 0 ? heightRes : defaultHeightRes);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Layout is requested only when the height really changes, and only once the toolbar has
        // layout params.
        if (params != null && params.height != height) {
            params.height = height;
            toolbar.setLayoutParams(params);
        }
    }
}
