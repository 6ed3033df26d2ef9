/*
 * Makes a type 2 shape skin whose fill is the map's theme color.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Selected round background: the theme color.
 */
public final class SelectedCircleBg extends SkinButtonSelector {

    public SelectedCircleBg(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        // An absent key leaves the boxed field null.
        this.solidColor = colors.get("skinThemeColor");
    }
}
