package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.io.Serializable;

/**
 * How a skin recolors one drawable or text: shapeType 1 is a state list (stateIndexes pick the
 * children, childSkins or colors recolor them), 2 a gradient shape (solid or gradient fill, optional
 * stroke), 3 a layer list (stateIndexes pick the layers, childSkins recolor them).
 */
public class SkinButtonSelector implements Serializable {
    /**
     * shapeType decides which of the fields below are read.
     */
    public int shapeType;
    public int[] colors;
    public Integer[] stateIndexes;
    public SkinButtonSelector[] childSkins;
    public Integer solidColor;
    public int[] gradientColors;
    public Integer strokeColor;
    public int strokeWidth;
    public float dashWidth;
    public float dashGap;

    /** The app's colour of that name, 0 when it has none. */
    static int appColor(Context context, String name) {
        // The name is resolved at run time, so a missing or renamed color gives 0 instead of a
        // build error.
        int id = context.getResources().getIdentifier(name, "color", context.getPackageName());
        return id != 0 ? context.getResources().getColor(id) : 0;
    }

    /** The stroke width of the theme's hollow shapes: the dimen radius_1, 0 when absent. */
    static int strokeWidth(Context context) {
        int id = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        // A nonzero dimen rounds to at least one pixel.
        return id != 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
