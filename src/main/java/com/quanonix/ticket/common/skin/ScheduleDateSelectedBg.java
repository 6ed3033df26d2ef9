/*
 * Builds a type 2 shape skin whose solid fill is the theme color.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Selected schedule date background: the theme color.
 */
public final class ScheduleDateSelectedBg extends SkinButtonSelector {

    public ScheduleDateSelectedBg(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        // A missing key leaves solidColor null without unboxing.
        this.solidColor = colors.get("skinThemeColor");
    }
}
