/*
 * A singleton, created lazily through a nested holder class, that builds PopupWindows. Its
 * createPopup step chooses sizes with -1 as a shortcut. When cancelable is true, it sets a
 * background and an interceptor that closes the popup on an outside tap.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.quanonix.ticket.common.annotation.TypeAnnotation;

@TypeAnnotation
public class PopupManager {
    private static class Holder {
        /**
         * Created by class initialisation the first time getInstance reads it, so exactly one
         * instance exists.
         */
        private static PopupManager INSTANCE = new PopupManager();
    }

    public static PopupManager getInstance() {
        return Holder.INSTANCE;
    }

    private PopupWindow createPopup(Activity activity, View contentView, int width, int height, boolean cancelable, int backgroundId) {
        PopupWindow popupWindow;
        // Width -1 wins, so (-1, -1) keeps height -1, which equals MATCH_PARENT. Height -1 alone
        // with width 200 gives 200 by WRAP_CONTENT.
        if (width == -1) {
            popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, height);
        } else if (height == -1) {
            popupWindow = new PopupWindow(contentView, width, LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, width, height);
        }

        // When cancelable is false, no background or interceptor is set, so outside taps do not
        // close the popup.
        popupWindow.setOutsideTouchable(cancelable);
        if (cancelable) {
            Drawable d = activity.getResources().getDrawable(backgroundId);
            popupWindow.setBackgroundDrawable(d);
            // The interceptor closes the popup on ACTION_OUTSIDE.
            popupWindow.setTouchInterceptor(new PopupOutsideTouchListener(this,popupWindow));
        }

        return popupWindow;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private PopupManager() {

    }
}
