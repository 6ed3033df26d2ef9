package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Hollow default button: a theme color stroke of width radius_1.
 */
public final class DefaultEmptySolid extends SkinButtonSelector {

    public DefaultEmptySolid(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        this.strokeColor = colors.get("skinThemeColor");
        // The width is radius_1 in pixels, or 0 when the app has no such dimen.
        this.strokeWidth = strokeWidth(context);
    }
}
