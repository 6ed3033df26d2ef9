package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Normal fill of the next button: the theme color.
 */
public final class NextButtonNormal extends SkinButtonSelector {

    public NextButtonNormal(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        // This is boxed, so a missing skinThemeColor leaves the fill null.
        this.solidColor = colors.get("skinThemeColor");
    }
}
