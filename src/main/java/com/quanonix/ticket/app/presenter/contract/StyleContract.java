/*
 * Defines a bindable style model for a header area: left and right icon texts and visibilities, a
 * title text, a background Drawable and a divider visibility. Every getter is @Bindable, so bound
 * layouts update when an implementation notifies a change. The setters carry no annotations.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.graphics.drawable.Drawable;

import com.quanonix.mvvm.MvvmViewModel;

public interface StyleContract {
    interface StyleViewModel extends Observable, MvvmViewModel {
        @Bindable
        int getIconLeftVisibility();

        void setIconLeftVisibility(int textColor);

        @Bindable
        String getIconRightText();

        void setIconLeftText(String iconUrl);

        @Bindable
        String getIconLeftText();

        void setTitleText(String fontName);

        @Bindable
        String getTitleText();

        void setIconRightText(String imageUrl);

        @Bindable
        Drawable getBackground();

        void setBackground(Drawable background);

        @Bindable
        int getDividerVisibility();

        void setDividerVisibility(int textSize);

        @Bindable
        int getIconRightVisibility();

        void setIconRightVisibility(int dividerColor);
    }
}
