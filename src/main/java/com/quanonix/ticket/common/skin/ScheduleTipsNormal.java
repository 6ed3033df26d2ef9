package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Normal fill of the schedule tips button: the theme color.
 */
public final class ScheduleTipsNormal extends SkinButtonSelector {

    public ScheduleTipsNormal(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        // This is boxed, so a missing skinThemeColor leaves it null instead of failing.
        this.solidColor = colors.get("skinThemeColor");
    }
}
