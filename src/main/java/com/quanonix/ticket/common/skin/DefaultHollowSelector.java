package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * State list of the hollow default button: pressed, normal.
 */
public final class DefaultHollowSelector extends SkinButtonSelector {

    public DefaultHollowSelector(Context context, HashMap<String, Integer> colors) {
        super();
        // The children are chosen later by setStates.
        this.shapeType = 1;
    }

    /** The children of the state list, in its order, get these skins. */
    public void setStates(SkinButtonSelector state0, SkinButtonSelector state1) {
        // state0 recolors child 0 (pressed) and state1 recolors child 1 (normal), so keep the
        // order.
        this.stateIndexes = new Integer[] {0, 1};
        this.childSkins = new SkinButtonSelector[] {state0, state1};
    }
}
