/*
 * Configures the four-tab main screen. createTabItems builds the tab models, and
 * getFragmentClasses and getFragmentTags give the matching fragment classes and tags;
 * MainTabPresenter reads all three by index.
 */
package com.quanonix.ticket.app.presenter.tabs;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel;
import com.quanonix.ticket.app.ui.fragment.DiscoveryNewFragment;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class DiscoveryTabPresenter
        extends MainTabPresenter {
    @Override
    public ThemeItemViewModel[] createTabItems() {
        // The fourth argument equals each item's array index, 0 to 3, and only the first item
        // passes true as the last argument.
        ThemeItemViewModel[] tabItems = {
                new ThemeItemViewModel(R.string.iconf_tabyingpianxuanzhong, R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true),
                new ThemeItemViewModel(R.string.iconf_tabyingyuanxuanzhong, R.string.iconf_tabyingyuanweixuanzhong, R.string.mall, 1, false),
                new ThemeItemViewModel(R.string.iconf_tabfaxianxuanzhong, R.string.iconf_tabfaxianweixuanzhong, R.string.discovery, 2, false),
                new ThemeItemViewModel(R.string.iconf_tabwodexuanzhong, R.string.iconf_tabwodeweixuanzhong, R.string.my, 3, false)};


        // One listener is shared by all items and routes their callbacks to selectTab on this
        // presenter.
        DiscoveryTabListener tabListener = new DiscoveryTabListener(this);

        for (ThemeItemViewModel viewModel : tabItems) {
            viewModel.setView(tabListener);
        }
        return tabItems;
    }

    @Override
    public Class<? extends BaseFragment>[] getFragmentClasses() {
        // Order must line up with the tab items and tags, because MainTabPresenter pairs
        // classes[i] with tags[i] and tabItems[i].
        return new Class[]{
                FilmFragment.class,
                MallFragment.class,
                DiscoveryNewFragment.class,
                NewUserFragment.class
        };
    }

    @Override
    public String[] getFragmentTags() {
        // These are the FragmentManager lookup keys. Each must be unique, or two tabs would reuse
        // the same found fragment.
        return new String[]{
                "film",
                "cinema",
                "discovery",
                "user"
        };
    }

    /**
     * Empty, so skin changes have no effect on this tab set.
     */
    @Override
    public void applySkin(Skin skin) {

    }

}
