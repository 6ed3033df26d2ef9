/*
 * Declares the main page view: the presenter selects tabs by index for the fragments and toolbar,
 * initialises the city, can prompt a city switch, and skips to other pages by Bundle.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

public interface AMainPageVInterface extends MvpLceView {

    void selectFragment(int index);
    void showSwitchCityDialog();
    void pageSkip(Bundle bundle);
    void initView();
    void initFragment(int index);
    void initToolBar(int curTabIndex);
    void initCity();
}
