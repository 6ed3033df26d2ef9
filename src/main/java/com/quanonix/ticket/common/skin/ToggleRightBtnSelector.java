package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * State list of the right half of a title toggle: three selected states, then normal.
 */
public final class ToggleRightBtnSelector extends SkinButtonSelector {

    public ToggleRightBtnSelector(Context context, HashMap<String, Integer> colors) {
        super();
        // Type 1 marks a state list, whose children are given later through setStates.
        this.shapeType = 1;
    }

    /** The children of the state list, in its order, get these skins. */
    public void setStates(SkinButtonSelector state0, SkinButtonSelector state1, SkinButtonSelector state2, SkinButtonSelector state3) {
        // stateIndexes[i] pairs with childSkins[i], so both arrays must keep the same length and
        // order.
        this.stateIndexes = new Integer[] {0, 1, 2, 3};
        this.childSkins = new SkinButtonSelector[] {state0, state1, state2, state3};
    }
}
