package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * State list of the look-up-points-history button: pressed, focused, normal.
 */
public final class LookupPointHistorySelector extends SkinButtonSelector {

    public LookupPointHistorySelector(Context context, HashMap<String, Integer> colors) {
        super();
        // The children are chosen later by setStates, in pressed, focused, normal order.
        this.shapeType = 1;
    }

    /** The children of the state list, in its order, get these skins. */
    public void setStates(SkinButtonSelector state0, SkinButtonSelector state1, SkinButtonSelector state2) {
        // stateN recolors child N, so the arguments must follow the drawable's child order.
        this.stateIndexes = new Integer[] {0, 1, 2};
        this.childSkins = new SkinButtonSelector[] {state0, state1, state2};
    }
}
