/*
 * Defines a minimal MVVM contract for a page that gets its Activity and a TabView callback from
 * outside. Its view model offers paired load and release calls and a two-way link to the view.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;

import com.quanonix.mvvm.MvvmView;
import com.quanonix.mvvm.MvvmViewModel;
import com.quanonix.ticket.app.presenter.tabs.TabView;

public interface PageContract {
    interface PageView extends MvvmView {
        void refreshPage();

        void dismiss();

        void setActivity(Activity activity);

        void setCallback(TabView callback);

        void setViewModel(PageViewModel viewModel);

        Activity getActivity();
    }

    interface PageViewModel extends MvvmViewModel {
        void load();

        void release();

        PageView getView();

        void setView(PageView view);
    }
}
