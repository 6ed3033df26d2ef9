package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * State list of a schedule date background: the selected child gets its own skin.
 */
public final class ScheduleDateBgSelector extends SkinButtonSelector {

    public ScheduleDateBgSelector(Context context, HashMap<String, Integer> colors) {
        super();
        // The indexes and skins stay null until setSelectedState is called.
        this.shapeType = 1;
    }

    /** The first (selected) child of the state list gets this skin. */
    public void setSelectedState(SkinButtonSelector selected) {
        // Only child 0 is recolored. A null selected is stored here as well, unlike in
        // DateLineSelector.
        this.stateIndexes = new Integer[] {0};
        this.childSkins = new SkinButtonSelector[] {selected};
    }
}
