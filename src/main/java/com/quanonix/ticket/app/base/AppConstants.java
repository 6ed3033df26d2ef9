package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.presenter.config.AppConfig;
import com.quanonix.ticket.app.presenter.config.DefaultAppConfig;

/**
 * App-wide constants: the feature switches in force.
 */
public class AppConstants {
    /**
     * Not final, so assigning another AppConfig changes the switches for every later reader.
     */
    public static AppConfig configPresenter = new DefaultAppConfig();
}
