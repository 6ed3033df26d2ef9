package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Selected fill of the right half of a title toggle: the theme color.
 */
public final class ToggleRightBtnColorSelect extends SkinButtonSelector {

    public ToggleRightBtnColorSelect(Context context, HashMap<String, Integer> colors) {
        super();
        // Type 2, like the other single-shape skins here; the state lists use type 1.
        this.shapeType = 2;
        // The fill comes from the skin map that is passed in, under the theme color key.
        this.solidColor = colors.get("skinThemeColor");
    }
}
