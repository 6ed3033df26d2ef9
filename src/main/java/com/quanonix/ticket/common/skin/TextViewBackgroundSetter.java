/*
 * Takes the drawable pair produced by DualBitmapLoader and installs it as a text view background
 * that shows the second image when selected and the first otherwise.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

class TextViewBackgroundSetter implements rx.functions.Action1 {

    final TextView targetView;
    final SkinManager skinManager;

    TextViewBackgroundSetter(SkinManager skinManager, TextView targetView) {
        this.skinManager = skinManager;
        this.targetView = targetView;
    }

    @Override
    public void call(Object o) {
        setStateBackground((BitmapDrawable[]) o);
    }

    public void setStateBackground(BitmapDrawable[] bitmapDrawables) {
        // Does nothing unless both loads succeeded.
        if (bitmapDrawables[0] != null && bitmapDrawables[1] != null) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The selected entry goes first because a StateListDrawable picks the first matching
            // entry and the empty state set matches everything; in the reverse order the selected
            // image would never show.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, bitmapDrawables[1]);
            stateListDrawable.addState(new int[]{}, bitmapDrawables[0]);
            targetView.setBackgroundDrawable(stateListDrawable);
        }
    }
}
