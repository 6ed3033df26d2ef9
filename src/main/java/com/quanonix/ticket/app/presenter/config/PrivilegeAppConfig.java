/*
 * Keeps every DefaultAppConfig value except the tab presenter, which becomes FilmTabPresenter.
 */
package com.quanonix.ticket.app.presenter.config;

import com.quanonix.ticket.app.presenter.tabs.FilmTabPresenter;
import com.quanonix.ticket.app.presenter.tabs.TabView;

public class PrivilegeAppConfig extends DefaultAppConfig {
    @Override
    public Class<? extends TabView> getPresenterClass() {
        return FilmTabPresenter.class;
    }
}
