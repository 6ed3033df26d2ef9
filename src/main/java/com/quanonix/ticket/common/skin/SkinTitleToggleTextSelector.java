/*
 * Describes a four-state text color list: the first three states use the white color resource and
 * the fourth uses the theme color.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleToggleTextSelector extends SkinButtonSelector {

    public SkinTitleToggleTextSelector(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 1;
        this.stateIndexes = new Integer[] {0, 1, 2, 3};
        // SkinManager applies this only when the text view's existing list also has four states,
        // and it matches the colors by position.
        this.colors = new int[4];

        int colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("white","color",context.getPackageName());
        }catch (Exception e){

        }
        // Each lookup is separate; if the white resource is missing, that slot stays 0, which is
        // transparent.
        if(colorId != 0){
            this.colors[0] = context.getResources().getColor(colorId);
        }

        colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("white","color",context.getPackageName());
        }catch (Exception e){
        }

        if(colorId != 0){
            this.colors[1] = context.getResources().getColor(colorId);
        }
        colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("white","color",context.getPackageName());
        }catch (Exception e){

        }

        if(colorId != 0){
            this.colors[2] = context.getResources().getColor(colorId);
        }

        // Unboxing throws if skinThemeColor is null, and SkinModule.init creates this only after
        // checking that it is set.
        this.colors[3] = colors.get("skinThemeColor");

    }
}
