/*
 * Describes a two-state text color list: the theme color for the first state and the
 * tab_main_tv_normal color resource for the second.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTabMainSelector extends SkinButtonSelector {

    public SkinTabMainSelector(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 1;
        this.stateIndexes = new Integer[] {0, 1};
        this.colors = new int[2];
        this.colors[0] = colors.get("skinThemeColor");
        int colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("tab_main_tv_normal","color",context.getPackageName());
        }catch (Exception e){

        }
        // A missing resource leaves colors[1] at 0, which is fully transparent.
        if(colorId != 0) {
            this.colors[1] = context.getResources().getColor(colorId);
        }
    }
}
