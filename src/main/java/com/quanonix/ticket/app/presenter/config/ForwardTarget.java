/*
 * Maps each navigation target to the activity class to launch; every constant overrides the
 * abstract getTarget, so a new target must supply its own class.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;

public enum ForwardTarget {

    MAIN {
        @Override
        public Class<? extends Activity> getTarget() {
            return NewMainActivity.class;
        }
    },
    SELECT_CINEMA {
        @Override
        public Class<? extends Activity> getTarget() {
            return NewSelectCinemaActivity.class;
        }
    };

    public abstract Class<? extends Activity> getTarget();
}
