/*
 * Drives a bottom tab bar and its fragments. The constructor asks the subclass for tab items and
 * tags, and setActivity and setTabContainer must come before setupTabs. setupTabs inflates one
 * bound view per tab and reuses or adds one fragment per tag. selectTab then shows applied
 * fragments, hides the rest and marks the chosen one. All arrays are parallel, and fragments stays
 * null until setupTabs has run.
 */
package com.quanonix.ticket.app.presenter.tabs;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel;
import com.quanonix.ticket.binding.TabItemBinding;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.util.ToolbarUtils;

import java.lang.reflect.Method;

public abstract class MainTabPresenter
        implements TabView {
    int containerId = R.id.layout_fragment_main;
    ThemeItemViewModel[] tabItems;

    TicketBaseActivity activity;
    LinearLayout tabContainer;

    BaseFragment[] fragments;
    String[] tags;

    public MainTabPresenter() {
        // These overrides run from the constructor, before any subclass field initialisers, so
        // they must not rely on instance state.
        tabItems = createTabItems();
        tags = getFragmentTags();

    }


    @Override
    public void setActivity(TicketBaseActivity activity) {
        this.activity = activity;
    }


    @Override
    public void setTabContainer(LinearLayout tabContainer) {
        this.tabContainer = tabContainer;

    }

    @Override
    public void setupTabs() {
        // Views are inflated only into an empty container, so a repeated setupTabs adds no
        // duplicate tab views.
        if (tabContainer != null && tabContainer.getChildCount() <= 0) {

            for (ThemeItemViewModel viewModel : tabItems) {
                TabItemBinding binding = TabItemBinding.inflate(activity.getLayoutInflater());
                binding.setItem(viewModel);
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                tabContainer.addView(binding.getRoot(), layoutParam);
            }
        }

        // While the activity is stopped no fragments are set up, and fragments keeps its old
        // value, which is null on the first call.
        if (!activity.isStopped) {
            FragmentManager fm = activity.getSupportFragmentManager();

            fm.popBackStack();

            FragmentTransaction ft = fm.beginTransaction();


            Class<? extends BaseFragment>[] classes = getFragmentClasses();
            fragments = new BaseFragment[classes.length];
            for (int i = 0; i < classes.length; i++) {
                // Reuses a fragment the FragmentManager already holds under this tag, for example
                // after recreation, and only creates and adds one when none is found.
                fragments[i] = (BaseFragment) fm.findFragmentByTag(tags[i]);
                if (fragments[i] == null) {
                    try {
                        fragments[i] = classes[i].newInstance();
                        ft.add(containerId, fragments[i], tags[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Marks the first fragment dirty at start-up; selectTab later clears every flag and
            // sets only the chosen index.
            fragments[0].setDirty(true);

            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public void selectTab(int index) {
        if (!activity.isFinishing()) {
            FragmentManager fm = activity.getSupportFragmentManager();

            fm.popBackStack();

            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                tabItems[i].setLoading(i == index);
                fragments[i].setDirty(false);
                // Visibility follows each item's isApplied flag rather than i == index. The first
                // fragment takes its main header height and the others the normal one.
                if (tabItems[i].isApplied()) {
                    ft.show(fragments[i]);
                    if (i == 0) {
                        applyToolbar(fragments[i].getToolbarView(), fragments[i].getHeaderHeightMain());
                    } else {
                        applyToolbar(fragments[i].getToolbarView(), fragments[i].getHeaderHeightNormal());
                    }
                } else {
                    ft.hide(fragments[i]);
                }
            }

            //设置当前为 dirty
            fragments[index].setDirty(true);

            ft.commitAllowingStateLoss();

            // let the chosen fragment react if it declares an onTabChoosed() hook
            try {
                // getDeclaredMethod sees only methods declared on the fragment's own class. When
                // none exists it throws NoSuchMethodException, which the empty catch swallows, so
                // the hook is optional.
                Method method = fragments[index].getClass().getDeclaredMethod("onTabChoosed");
                if (method != null) {
                    method.invoke(fragments[index]);
                }
            } catch (Exception e) {
            }

            Analytics.getInstance().trackTabClick(activity.getClass().getName(), fragments[index].getClass().getName());
        }
    }

    @Override
    public void applyToolbar(View view, int headerHeightMain) {
        ToolbarUtils.applyToolbar(activity, view, headerHeightMain, R.dimen.common_toolbar);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to every fragment, so each fragment must ignore request codes it did
        // not issue.
        for (BaseFragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public ThemeItemViewModel[] getTabItems() {
        return tabItems;
    }
}
