package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Two-state text colors of a date button: the theme color when selected, else normal_text.
 */
public final class DateButtonSelector extends SkinButtonSelector {

    public DateButtonSelector(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 1;
        this.stateIndexes = new Integer[] {0, 1};
        // skinThemeColor must be in colors, or unboxing it fails. normal_text falls back to 0.
        this.colors = new int[] {colors.get("skinThemeColor"), appColor(context, "normal_text")};
    }
}
