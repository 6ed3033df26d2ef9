package com.quanonix.ticket.common.skin;

import java.io.Serializable;

/**
 * How a skin recolors one drawable or text: shapeType 1 is a state list (stateIndexes pick the
 * children, childSkins or colors recolor them), 2 a gradient shape (solid or gradient fill, optional
 * stroke), 3 a layer list (stateIndexes pick the layers, childSkins recolor them).
 */
public class SkinButtonSelector implements Serializable {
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
}
