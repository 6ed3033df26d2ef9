package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Normal look-up-points-history button: a theme color stroke of width radius_1.
 */
public final class LookupPointHistoryNormal extends SkinButtonSelector {

    public LookupPointHistoryNormal(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        this.strokeColor = colors.get("skinThemeColor");
        // The stroke color is boxed, so a missing key leaves it null. The width falls back to 0.
        this.strokeWidth = strokeWidth(context);
    }
}
