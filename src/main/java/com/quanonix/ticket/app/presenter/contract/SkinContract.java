/*
 * Defines the MVVM contract of a skin selection screen. The view model holds the current Skin and
 * exposes bindable title, name, path, id and applied state for layouts. It also accepts an index,
 * a selected index, a color count and a color name through setters. The view only sets a status
 * color and reacts when its tab is reselected.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.MvvmView;
import com.quanonix.mvvm.MvvmViewModel;
import com.quanonix.ticket.app.base.Skin;

public interface SkinContract {
    interface SkinViewModel extends Observable, MvvmViewModel {
        void setSkin(Skin skin);

        SkinView getView();

        void setView(SkinView view);

        @Bindable
        Skin getSkin();

        void setLoading(boolean loading);

        @Bindable
        String getSkinTitle();

        void setSkinIndex(int index);

        @Bindable
        String getSkinName();

        void setSkinPath(String path);

        @Bindable
        String getSkinPath();

        @Bindable
        int getSkinId();

        void setSkinId(int id);

        void setSelectedIndex(int index);

        @Bindable
        boolean isApplied();

        int getColorCount();

        void setColorCount(int count);

        void setColorName(String name);
    }

    interface SkinView extends MvvmView {
        void setStatusColor(int color);

        void onTabReselected();
    }
}
