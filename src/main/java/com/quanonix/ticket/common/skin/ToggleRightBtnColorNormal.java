package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Normal right half of a title toggle: a theme color stroke of width radius_1.
 */
public final class ToggleRightBtnColorNormal extends SkinButtonSelector {

    public ToggleRightBtnColorNormal(Context context, HashMap<String, Integer> colors) {
        super();
        // Type 2 marks a single shape, like the select skins here.
        this.shapeType = 2;
        this.strokeColor = colors.get("skinThemeColor");
        // The outline takes the theme color, and the inherited strokeWidth works out its width for
        // this context.
        this.strokeWidth = strokeWidth(context);
    }
}
