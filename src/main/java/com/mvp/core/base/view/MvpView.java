package com.mvp.core.base.view;

/**
 * A screen that a presenter reports to.
 */
public interface MvpView {
    /** Loading, content, error and empty states; a screen overrides those it shows. */
    default void setLoadingVisible(boolean visible) {}

    default void setContentVisible(boolean isVisible) {}

    /**
     * Default bodies do nothing, so a screen that does not override one silently drops that state.
     */
    default void showError(Throwable exception, boolean isEmpty) {}

    default void showData(Object data) {}

    default void hideEmptyView() {}
}
