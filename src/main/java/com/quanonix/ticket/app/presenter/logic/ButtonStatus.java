/*
 * Reports whether the next and skip buttons are enabled and whether a tip is visible.
 */
package com.quanonix.ticket.app.presenter.logic;

public interface ButtonStatus {
    boolean isNextEnabled();

    boolean isSkipEnabled();

    boolean isTipVisible();
}
