/*
 * Receives the drawable emitted by an Rx loading pipeline and sets it as a view's background,
 * skipping a null result so that a failed load leaves the background unchanged.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class BackgroundDrawableSetter implements rx.functions.Action1 {

    final View targetView;
    final SkinManager skinManager;

    BackgroundDrawableSetter(SkinManager skinManager, View targetView) {
        this.skinManager = skinManager;
        this.targetView = targetView;
    }

    @Override
    public void call(Object o) {
        setDrawable((BitmapDrawable) o);
    }

    public void setDrawable(BitmapDrawable bitmapDrawable) {

        if (bitmapDrawable != null) {
            targetView.setBackgroundDrawable(bitmapDrawable);
        }
    }
}
