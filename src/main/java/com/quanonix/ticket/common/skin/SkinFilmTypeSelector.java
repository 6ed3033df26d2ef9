/*
 * Describes a three-state text color list: the first two states take the theme color and the third
 * takes the film_head_select color resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinFilmTypeSelector extends SkinButtonSelector {

    public SkinFilmTypeSelector(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 1;
        this.stateIndexes = new Integer[] {0, 1, 2};
        this.colors = new int[3];

        // Unboxing throws if skinThemeColor is null, and SkinModule.init creates this only after
        // checking that it is set.
        this.colors[0] = colors.get("skinThemeColor");
        this.colors[1] = colors.get("skinThemeColor");
        int colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("film_head_select","color",context.getPackageName());
        }catch (Exception e){

        }

        // getIdentifier returns 0 for a missing resource, and colors[2] then stays 0, which is
        // transparent.
        if(colorId != 0){
            this.colors[2] = context.getResources().getColor(colorId);
        }
    }
}
