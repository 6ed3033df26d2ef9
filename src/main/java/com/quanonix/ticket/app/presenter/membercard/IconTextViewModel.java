/*
 * Bindable state for a title bar, exposed through StyleContract.StyleViewModel: left and right
 * icon texts and visibilities, a title, a divider visibility and a background.
 * CardLoginCinemaPresenter builds one with the five-argument constructor for its navigation
 * button. Views read through the getters. Setters push changes to bound views by calling
 * notifyPropertyChanged with a fixed id per property, so those ids must stay matched to the
 * layout's bindings.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * Each getter and setter handles the field of the same name; each setter notifies only on a real change.
 */
public class IconTextViewModel extends BaseObservable implements StyleContract.StyleViewModel {
    int iconLeftVisibility;
    Drawable background;
    String iconLeftText;
    int iconRightVisibility;
    String iconRightText;
    String titleText;
    /**
     * Starts at 0, Android's VISIBLE value; the icon visibilities also default to 0 unless the
     * constructor sets them.
     */
    int dividerVisibility = 0;

    public IconTextViewModel() {
    }

    /**
     * Assigns fields directly without notifying; background and divider keep their defaults.
     */
    public IconTextViewModel(int iconLeftVisibility, String iconLeftText,
                             int iconRightVisibility, String iconRightText, String titleText) {
        this.iconLeftVisibility = iconLeftVisibility;
        this.iconLeftText = iconLeftText;
        this.iconRightVisibility = iconRightVisibility;
        this.iconRightText = iconRightText;
        this.titleText = titleText;
    }

    @Override
    public int getIconLeftVisibility() {
        return iconLeftVisibility;
    }

    @Override
    public void setIconLeftVisibility(int i) {
        if (iconLeftVisibility != i) {
            iconLeftVisibility = i;
            notifyPropertyChanged(103);
        }
    }

    @Override
    public int getIconRightVisibility() {
        return iconRightVisibility;
    }

    @Override
    public void setIconRightVisibility(int i) {
        if (iconRightVisibility != i) {
            iconRightVisibility = i;
            notifyPropertyChanged(187);
        }
    }

    @Override
    public int getDividerVisibility() {
        return dividerVisibility;
    }

    @Override
    public void setDividerVisibility(int i) {
        if (i != dividerVisibility) {
            dividerVisibility = i;
            notifyPropertyChanged(21);
        }
    }

    @Override
    public String getIconLeftText() {
        return iconLeftText;
    }

    @Override
    public void setIconLeftText(String s) {
        // Strings are compared with ObjectUtil.isEqual rather than by reference, so setting an
        // equal string raises no notification.
        if (!ObjectUtil.isEqual(s, iconLeftText)) {
            iconLeftText = s;
            notifyPropertyChanged(100);
        }
    }

    @Override
    public String getIconRightText() {
        return iconRightText;
    }

    @Override
    public void setIconRightText(String s) {
        if (!ObjectUtil.isEqual(s, iconRightText)) {
            iconRightText = s;
            notifyPropertyChanged(183);
        }
    }

    @Override
    public String getTitleText() {
        return titleText;
    }

    @Override
    public void setTitleText(String s) {
        if (!ObjectUtil.isEqual(s, titleText)) {
            titleText = s;
            notifyPropertyChanged(215);
        }
    }

    @Override
    public Drawable getBackground() {

        // Loaded lazily from the global_bg color on first read; after setBackground(null), the
        // next read loads it again.
        if (background == null) {
            background = TicketBaseApplication.getDrawable2(R.color.global_bg);
        }
        return background;
    }

    @Override
    public void setBackground(Drawable drawable) {
        // Compared by reference, so a different Drawable instance notifies even if it draws the
        // same.
        if (drawable != background) {
            background = drawable;
            notifyPropertyChanged(17);
        }
    }
}
