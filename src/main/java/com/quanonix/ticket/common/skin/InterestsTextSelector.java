package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Two-state text colors of an interest tag: the theme color when selected, else normal_text.
 */
public final class InterestsTextSelector extends SkinButtonSelector {

    public InterestsTextSelector(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 1;
        this.stateIndexes = new Integer[] {0, 1};
        // Child 0 gets the theme color and child 1 normal_text, which is 0 if the app lacks it.
        this.colors = new int[] {colors.get("skinThemeColor"), appColor(context, "normal_text")};
    }
}
