package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Pressed fill of the next button: the highlight color.
 */
public final class NextButtonPress extends SkinButtonSelector {

    public NextButtonPress(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        // The pressed fill uses the highlight, which stays null if the key is missing.
        this.solidColor = colors.get("skinThemeColorHighlight");
    }
}
