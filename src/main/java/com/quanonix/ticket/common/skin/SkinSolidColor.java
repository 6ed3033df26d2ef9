/*
 * Describes a gradient-shape skin filled with the theme color; since solidColor is set,
 * SkinManager applies it in preference to any gradient colors.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinSolidColor extends SkinButtonSelector {

    public SkinSolidColor(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        solidColor = colors.get("skinThemeColor");
    }
}
