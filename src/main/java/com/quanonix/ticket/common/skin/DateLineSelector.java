package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * State list of the line under a date: the selected child gets its own skin, none leaves it as drawn.
 */
public final class DateLineSelector extends SkinButtonSelector {

    public DateLineSelector(Context context, HashMap<String, Integer> colors) {
        super();
        // Nothing is recolored until setSelectedState is called.
        this.shapeType = 1;
    }

    /** The first (selected) child of the state list gets this skin. */
    public void setSelectedState(SkinButtonSelector selected) {
        // A null skin gives no indexes, so no child is recolored even though childSkins still
        // holds one entry.
        this.stateIndexes = selected == null ? new Integer[0] : new Integer[] {0};
        this.childSkins = new SkinButtonSelector[] {selected};
    }
}
