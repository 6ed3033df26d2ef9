package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Two-state text colors: white when selected, else the theme color.
 */
public final class SelectWhiteTextSelector extends SkinButtonSelector {

    public SelectWhiteTextSelector(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 1;
        this.stateIndexes = new Integer[] {0, 1};
        // This is the reverse of the other text selectors: the theme color is the unselected one.
        this.colors = new int[] {appColor(context, "white"), colors.get("skinThemeColor")};
    }
}
