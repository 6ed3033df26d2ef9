package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.b.a.a.a.d;

/**
 * View contract for the main tabbed page.
 */
public interface AMainPageVInterface extends d {

    void selectFragment(int index);
    void showSwitchCityDialog();
    void pageSkip(Bundle bundle);
    void initView();
    /**
     * index selects the fragment to show first.
     */
    void initFragment(int index);
    void initToolBar(int curTabIndex);
    void initCity();
}
