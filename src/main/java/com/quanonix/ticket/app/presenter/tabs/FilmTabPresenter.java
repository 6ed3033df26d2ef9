/*
 * Configures a three-tab main screen with film, mall and user fragments and no discovery tab. The
 * tab models, fragment classes and tags are parallel arrays that MainTabPresenter reads by index.
 */
package com.quanonix.ticket.app.presenter.tabs;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class FilmTabPresenter
        extends MainTabPresenter {

    @Override
    public ThemeItemViewModel[] createTabItems() {
        // Positions run 0 to 2 to match the array indexes, and only the first item passes true as
        // its last argument.
        ThemeItemViewModel[] tabItems = {
                new ThemeItemViewModel(R.string.iconf_tabyingpianxuanzhong, R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true),
                new ThemeItemViewModel(R.string.iconf_tabyingyuanxuanzhong, R.string.iconf_tabyingyuanweixuanzhong, R.string.mall, 1, false),
                new ThemeItemViewModel(R.string.iconf_tabwodexuanzhong, R.string.iconf_tabwodeweixuanzhong, R.string.my, 2, false)};


        // A single FilmTabListener serves all items and forwards their selection to selectTab.
        FilmTabListener tabListener = new FilmTabListener(this);

        for (ThemeItemViewModel viewModel : tabItems) {
            viewModel.setView(tabListener);
        }
        return tabItems;
    }

    @Override
    public Class<? extends BaseFragment>[] getFragmentClasses() {
        return new Class[]{
                FilmFragment.class,
                MallFragment.class,
                NewUserFragment.class
        };
    }

    @Override
    public String[] getFragmentTags() {
        // Must keep the same length and order as getFragmentClasses, since setupTabs looks
        // fragments up by tags[i].
        return new String[]{
                "film",
                "cinema",
                "user"
        };
    }

    @Override
    public void applySkin(Skin skin) {

    }

}
