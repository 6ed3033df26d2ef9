/*
 * Describes a gradient-shape skin that draws only a stroke in the theme color, with the stroke
 * width taken from the radius_1 dimension resource when it exists.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinRadiusColor extends SkinButtonSelector {

    public SkinRadiusColor(Context context, HashMap<String, Integer> colors) {
        super();
        this.shapeType = 2;
        this.strokeColor = colors.get("skinThemeColor");

        int widthId = -1;
        try{
            widthId = context.getResources().getIdentifier("radius_1","dimen",context.getPackageName());
        }catch (Exception e){
        }

        // getIdentifier returns 0 when the resource is absent, and strokeWidth then keeps its
        // default.
        if(widthId != 0) {
            this.strokeWidth = context.getResources().getDimensionPixelSize(widthId);
        }

        int dashId = -1;
        try{
            // dashGap and dashWidth are looked up under the resource name null, and each is set
            // only if a dimension with that name exists.
            dashId = context.getResources().getIdentifier("null","dimen",context.getPackageName());
        }catch (Exception e){
            //NOTHING
        }
        if(dashId != 0) {
            this.dashGap = context.getResources().getDimensionPixelSize(dashId);
        }

        int solidId = -1;
        try {
            solidId = context.getResources().getIdentifier("null","dimen",context.getPackageName());
        }catch (Exception e){
            //NOTHING
        }
        if(solidId != 0) {
            this.dashWidth = context.getResources().getDimensionPixelSize(solidId);
        }

    }
}
