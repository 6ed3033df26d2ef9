package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Two-state text colors of the buy button: highlight when pressed, else the theme color.
 */
public final class BuyButtonColorSelector extends SkinButtonSelector {

    public BuyButtonColorSelector(Context context, HashMap<String, Integer> colors) {
        super();
        // shapeType 1 makes this a state list.
        this.shapeType = 1;
        this.stateIndexes = new Integer[] {0, 1};
        // Child 0 gets the highlight and child 1 the theme color. A missing key fails when unboxed
        // to int.
        this.colors = new int[] {colors.get("skinThemeColorHighlight"), colors.get("skinThemeColor")};
    }
}
