/*
 * Contract for a tab bar controller. Implementations supply tab items, fragment classes and tags
 * and are given an activity and a container. They then set up and switch tabs, apply toolbars and
 * skins, and pass on activity results.
 */
package com.quanonix.ticket.app.presenter.tabs;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel;
import com.quanonix.ticket.common.base.TicketBaseActivity;

public interface TabView {

    ThemeItemViewModel[] getTabItems();

    ThemeItemViewModel[] createTabItems();

    Class<? extends BaseFragment>[] getFragmentClasses();

    String[] getFragmentTags();


    void onResume();

    void setupTabs();

    void applySkin(Skin skin);

    void selectTab(int index);

    void setActivity(TicketBaseActivity activity);

    void setTabContainer(LinearLayout container);

    void applyToolbar(View view, int headerHeightMain);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
