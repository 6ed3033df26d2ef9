package com.mvp.core.base;

import com.mvp.core.base.view.MvpView;

import java.lang.ref.WeakReference;

/**
 * A presenter that holds its screen weakly and reports to it only while the screen is active.
 */
public abstract class BasePresenter<V extends MvpView> {
    /**
     * Weak, so a presenter outliving its screen does not keep it from being collected; getView may
     * then return null.
     */
    private WeakReference<V> viewRef;
    private boolean active = true;

    public void setView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * False after setActive(false) even while the view is still reachable.
     */
    public boolean isViewAttached() {
        return active && getView() != null;
    }
}
