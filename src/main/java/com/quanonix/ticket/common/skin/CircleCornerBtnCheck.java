package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Checked fill of a round-cornered button: the theme color.
 */
public final class CircleCornerBtnCheck extends SkinButtonSelector {

    public CircleCornerBtnCheck(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        // solidColor is boxed, so a missing skinThemeColor leaves it null instead of failing.
        this.solidColor = colors.get("skinThemeColor");
    }
}
